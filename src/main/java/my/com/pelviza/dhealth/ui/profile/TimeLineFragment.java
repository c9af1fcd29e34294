/*
 * Shows a session timeline in one of two modes: a weekly list (type 3) or a month view (type 4)
 * with header, calendar and date-range rows. Its data comes from background jobs whose results
 * arrive as EventBus events. A load is a chain: fetchData queues a SessionPeriodJob for startDate
 * to endDate; the matching SessionPeriodPage queues an ApprovalOrTimelineJob and updates the
 * presenter's period; an ArrayListPageN0 then hands the timelines to the presenter, while either
 * error event ends the chain instead. Each of the four result handlers compares a number on the
 * event with timelineType, so fragments of both types can share the bus. The platform-specific
 * viewModel is separate from this chain and is wired only through observeData.
 */
package my.com.pelviza.dhealth.ui.profile;

import app.ui.DateHeaderItem;

import permission.PermissionState;

import app.events.DispatchAdapter;
import app.events.HealthHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.g_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.databinding.TimelineBaseBinding;
import app.databinding.TimelineItemBinding;

import app.events.model.ExceptionCodeHolder;
import app.events.model.ExceptionCodeHolderO0;
import app.events.model.SessionsUpdatedEvent;
import app.events.model.SessionPeriodPage;
import app.events.model.ArrayListPageN0;

import app.job.ApprovalOrTimelineJob;
import app.job.SessionPeriodJob;

import de.greenrobot.event.EventBus;

import app.time.DateFormats;

import java.util.ArrayList;

import app.settings.PermissionSettingsHandler;
import app.settings.PlayerEventListener;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Timeline;

import crashlytics.storage.CrashlyticsFileStore;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

import enums.Enums;

import sheet.MyBottomSheetDialog;
import sheet.SheetCallback;

import app.core.TaggedWrapper;

import app.ui.CalendarItem;
import app.ui.DateRangeItem;
import app.ui.LastSyncItem;

import app.items.ViewTypeItem;

import adapter.MultiTypeAdapter;
import adapter.ItemGroup;
import adapter.SimpleItemAdapter;

import holders.TimelineHolder;

import callbacks.FragmentCallback;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import androidx.recyclerview.widget.DividerItemDecoration;
import timeline.TimelineEventObserver;

import app.posts.PostViewModel;

import androidx.lifecycle.ViewModelProvider;

import detect.DeviceDetector;

import permission.PermissionPresenter;

public class TimeLineFragment extends Fragment {
    /**
     * Dates printed with DateFormats.DATE, set in onViewCreated or setSelectedDate and sent
     * unchanged with both jobs of the load chain.
     */
    public String startDate, endDate;
    /**
     * Only ever 3 or 4 after onCreate; it picks the layout branch in onViewCreated and is the key
     * the event handlers match against.
     */
    public int timelineType;
    /**
     * Chosen in onCreate from the detected platform; observeData calls it without a null check.
     */
    public PermissionPresenter viewModel;
    /**
     * Set in onViewCreated for both types; handlers can use it because sticky registration happens
     * in onStart, which runs after the view is created.
     */
    public CrashlyticsFileStore presenter;
    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView, which clears
     * the bound view fields.
     */
    public Unbinder unbinder;

    private ArrayList<String> sessions = new ArrayList<>();

    /**
     * Shared by the month view's LastSyncItem and the weekly presenter.
     */
    public final DispatchAdapter listener = new DispatchAdapter(8, this);

    /**
     * Filled by TimeLineFragment_ViewBinding during ButterKnife.bind; all five fields are null
     * again after onDestroyView.
     */
    @BindView(R.id.container) FrameLayout listContainer;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.empty) FrameLayout empty;
    @BindView(R.id.progress_container) public LinearLayout progressContainer;
    @BindView(R.id.load_more) ProgressBar loadMore;

    /**
     * Second step of the load chain, reached after fetchData's SessionPeriodJob reports back.
     */
    public void onEventMainThread(SessionPeriodPage event) {

        // The total on the event is the type this fragment passed to SessionPeriodJob, so this
        // check drops pages meant for the other type.
        if (event.total == timelineType) {
            // The ArrayListPageN0 or error handler hides this again through crossFadeViews.
            progressContainer.setVisibility(View.VISIBLE);
            // The follow-up job carries the same type and date range, so its result passes the
            // same type check.
            MyApplication.jobManager.addJobInBackground(new ApprovalOrTimelineJob(timelineType, startDate, timelineType, endDate));

            // With no period the timeline job is still queued; only the presenter's period and
            // selection are left unchanged.
            if (event.period != null) {
                presenter.updatePeriod(event.period);
                presenter.markSelected();
            }
        }

    }

    /**
     * Ends a load on failure: the error is reported, then the list is cross-faded back in so the
     * progress view does not stay up.
     */
    public void onEventMainThread(ExceptionCodeHolder event) {

        if (event.code == timelineType) {
            HealthHelper.handleError(requireContext(), event.error);
            HealthHelper.crossFadeViews(listContainer, progressContainer, true);
        }
    }

    /**
     * Last step of the load chain: the timelines for the current range reach the presenter.
     */
    public void onEventMainThread(ArrayListPageN0 event) {
        if (event.total == timelineType) {
            // Unchecked cast; the page's items must be Timeline objects or a later use fails.
            ArrayList<Timeline> timelines = (ArrayList<Timeline>) event.items;

            // Both branches pass a list, so an empty page still reaches the presenter instead of
            // being skipped.
            if (timelines.size() > 0) {
                presenter.updateTimelines(timelines);
            } else
                presenter.updateTimelines(new ArrayList<>());

            HealthHelper.crossFadeViews(listContainer, progressContainer, true);
        }

    }

    public void onEventMainThread(ExceptionCodeHolderO0 event) {

        if (event.code == timelineType) {
            HealthHelper.handleError(requireContext(), event.error);
            HealthHelper.crossFadeViews(listContainer, progressContainer, true);
        }
    }

    /**
     * Not filtered by type: any sessions update restarts the load chain for the current range.
     */
    public void onEventMainThread(SessionsUpdatedEvent event) {
        fetchData();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; settings
     * arrive through arguments.
     */
    public TimeLineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are required; a fragment created without them fails on the next line.
        Bundle bundle = getArguments();

        // Any type other than 4 falls back to the weekly mode, so a type of 0 becomes 3.
        if (bundle.getInt("type") != 4)
            timelineType = 3;

        else
            timelineType = 4;

        // The data source depends on the detected service. Case 0 prefers the Huawei presenter
        // when it is available. An ordinal outside 0–2 leaves viewModel null.
        switch (Enums.ordinal(DeviceDetector.detectPlatform(getContext()))) {
            case 0:
                if (new PermissionSettingsHandler(4).isAvailable(getContext()))
                    viewModel = new PermissionSettingsHandler(4);
                else
                    viewModel = new PlayerEventListener(25);
                break;
            case 1:
                viewModel = new PermissionState(25);
                break;
            case 2:
                viewModel = new PlayerEventListener(25);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timeline, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after onStop has unregistered the fragment, so no handler can touch the cleared
        // views afterwards.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, hence the guard; sticky registration
        // also delivers the latest sticky event of each handled type at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before any use of recyclerview or the other bound views below.
        unbinder = ButterKnife.bind(this, view);

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        switch (timelineType) {
            case 4:
                // Month range of the current date: in a 30-day month startDate is day 1 and
                // endDate day 30.
                startDate = DateFormats.DATE.print(new DateTime().dayOfMonth().withMinimumValue());
                endDate = DateFormats.DATE.print(new DateTime().dayOfMonth().withMaximumValue());

                TaggedWrapper dateListener = new TaggedWrapper(9, this);

                SimpleItemAdapter itemAdapter = new SimpleItemAdapter();

                CrashlyticsFileStore adapter2 = new CrashlyticsFileStore();

                DateHeaderItem dateHeaderItem = new DateHeaderItem(dateListener, 4, new DateTime());
                // Each row is kept on a presenter field as well as added to the list, so later
                // presenter calls reach the same row objects.
                adapter2.openSessionsDir = dateHeaderItem;

                CalendarItem calendarItem = new CalendarItem();
                // The calendar's date listener is wrapped around the calendar item itself, while
                // dateFormat routes back to this fragment.
                calendarItem.dateListener = new TaggedWrapper(1, calendarItem);

                calendarItem.dateFormat = new FragmentCallback(9, this);
                calendarItem.selectedDate = CalendarDay.today();

                adapter2.appId = calendarItem;

                // Both fields hold one DateTime instance for the current moment.
                adapter2.nativeReportsDir = adapter2.priorityReportsDir = new DateTime();

                adapter2.reportsDir = new LastSyncItem(listener);

                itemAdapter.add(dateHeaderItem);
                itemAdapter.add(calendarItem);
                // The LastSyncItem is stored on the presenter first, then cast back to add it as a
                // row.
                itemAdapter.add((ItemGroup) adapter2.reportsDir);
                itemAdapter.add(new ViewTypeItem(5));

                adapter.addAdapter(itemAdapter);

                DateRangeItem dateRangeItem = new DateRangeItem(new DateTime(), DateTimeFieldType.dayOfMonth());

                adapter2.crashlyticsDir = dateRangeItem;

                SimpleItemAdapter adapter1 = new SimpleItemAdapter(dateRangeItem);
                adapter2.rootDir = adapter1;

                // The date-range adapter is made visible and refreshed once, only when it starts
                // hidden.
                if (!adapter1.visible) {
                    adapter1.visible = true;
                    adapter1.refresh();
                }

                adapter.addAdapter(adapter1);

                // Assigned only after every row is wired, so setSelectedDate and the handlers see
                // a complete presenter.
                presenter = adapter2;

                break;

            case 3:
                DateTime today = new DateTime();
                // Joda weeks start on Monday, so for a Wednesday this gives the Sunday before the
                // week and, below, the week's Sunday minus one, a Sunday-to-Saturday range; on a
                // Sunday the range is the seven days ending yesterday.
                DateTime previousDay = today.dayOfWeek().withMinimumValue().minusDays(1);

                startDate = DateFormats.DATE.print(previousDay);
                DateTime now = new DateTime();
                endDate = DateFormats.DATE.print(now.dayOfWeek().withMaximumValue().minusDays(1));

                // The weekly presenter gets the shared adapter and builds its own rows; no header
                // rows are added here.
                presenter = new CrashlyticsFileStore(adapter, listener, new TimelineHolder(8, this), new FragmentCallback(9, this));
        }


        // Must follow the switch, which sets the dates the job is built from.
        fetchData();

        FragmentActivity activity = requireActivity();
        PostViewModel postViewModel =
                new ViewModelProvider(activity)
                        .get(PostViewModel.class);
    }

    /**
     * Static helper that starts the platform path: progress is shown, the viewModel is reset and
     * set up when needed, then its three LiveData sources are observed with the fragment as
     * lifecycle owner, so delivery stops when the fragment is destroyed.
     */
    public static void observeData(TimeLineFragment fragment, boolean loadMore) {
        fragment.progressContainer.setVisibility(View.VISIBLE);

        fragment.viewModel.reset();

        if (fragment.viewModel.needsSetup(fragment.getContext()))
            fragment.viewModel.setup(fragment.getContext());

        fragment.viewModel.getTimelineEvents().observe(fragment, new TimelineEventObserver(fragment, loadMore));
        // Kind 0 handles pending session days and kind 1 session history dates; see
        // TimelineObserver.
        fragment.viewModel.getPendingSessionDays().observe(fragment, new TimelineObserver(0, fragment));
        fragment.viewModel.getSessionHistoryDates().observe(fragment, new TimelineObserver(1, fragment));
    }

    /**
     * Switches both modes to the whole month of date, for example day 1 to day 31 in a 31-day
     * month, then reloads; presenter must already be set, so this is only valid after
     * onViewCreated.
     */
    public final void setSelectedDate(DateTime date) {
        startDate = DateFormats.DATE.print(date.dayOfMonth().withMinimumValue());
        endDate = DateFormats.DATE.print(date.dayOfMonth().withMaximumValue());

        presenter.setDate(date);

        fetchData();
    }

    /**
     * First step of the load chain; the job carries timelineType so its result page can be
     * matched.
     */
    public final void fetchData() {
        progressContainer.setVisibility(View.VISIBLE);
        MyApplication.jobManager.addJobInBackground(new SessionPeriodJob(timelineType, startDate, endDate));
    }

    /**
     * A null item is shown as a blank Timeline so the binding always has a model.
     */
    public final void showTimelineDialog(Timeline item) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        TimelineBaseBinding binding = (TimelineBaseBinding) g_2.e(inflater, R.layout.dialog_details_step, null, false);
        TimelineHolder holder = new TimelineHolder(9, false);
        holder.item = item == null ? new Timeline() : item;
        // The inflated binding must also be a TimelineItemBinding for the view model to be set.
        TimelineItemBinding itemBinding = (TimelineItemBinding) binding;
        itemBinding.viewModel = holder;
        // mark the model as changed and rebind
        synchronized (itemBinding) {
            // The dirty flag is changed while holding the binding's lock.
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.a(2);
        itemBinding.i();

        MyBottomSheetDialog moreDialog = new MyBottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
        moreDialog.dismissible = true;
        moreDialog.dismissOnOutsideTouch = true;
        moreDialog.sheetCallback = new SheetCallback(moreDialog);
        moreDialog.getBehavior().setState(1);
        android.content.res.TypedArray themeAttrs = moreDialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130968973});
        // The attribute is read once with false as default, and the TypedArray is recycled
        // straight after, as the platform requires.
        moreDialog.themeFlag = themeAttrs.getBoolean(0, false);
        themeAttrs.recycle();
        // The binding's root view becomes the sheet content.
        View contentView = binding.e;
        moreDialog.setContentView(contentView);
        moreDialog.show();
    }
}

/*
 * Shows a paged leaderboard for an optional competition, fed by background jobs and by callbacks
 * named onEventMainThread. onCreate reads the competition from the intent extra and sets up the
 * toolbar, adapters and scroll listener. It then queues the competition or fetch jobs and calls
 * loadLeaderboard for the first page. Pages arrive as LeaderBoardHolder events and pass through
 * showLeaderboard, which fills the user's own row, adds entries and resets the refresh and scroll
 * state. Errors arrive as LeaderboardErrorEvent and reset the same state without adding rows. The
 * fromCache flag links an offline cached load to the next board shown, which then replaces the
 * list rather than appending to it.
 */
package my.com.pelviza.dhealth.ui;

import adapter.ItemObserver;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityLeaderboardBinding;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import app.base.BaseActivity;

import app.events.model.LeaderboardErrorEvent;
import app.events.model.TextHolder;
import app.events.model.LeaderBoardHolder;
import app.events.model.ArrayListPageF;

import app.image.PhotoLoader;

import app.imagerequest.PhotoRequest;

import app.items.DataItem;
import app.items.DateTextItem;

import java.util.ArrayList;

import app.job.CompetitionJob;
import app.job.LeaderboardJob;
import app.job.RemoteFetchJob;

import app.ui.ClickDispatcher;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.LeaderBoard;
import my.com.pelviza.dhealth.model.UserList;

import refresh.RefreshListener;

import scroll.LeaderboardScrollListener;

import app.health.util.CommonUtils;
import app.events.EndlessScrollListener;
import app.events.BitmapCropTransformation;
import app.events.DispatchAdapter;
import util.RecyclerUtils;
import my.com.pelviza.dhealth.R;
import android.view.View;

public class LeaderboardActivity extends BaseActivity implements RefreshListener {
    /**
     * Extra key made of the class name plus .COMPETITION; start stores the competition as JSON
     * under it and onCreate reads it back with Competition.toObject.
     */
    public static final String EXTRA_COMPETITION = LeaderboardActivity.class.getName().concat(".COMPETITION");
    public ActivityLeaderboardBinding binding;
    public MultiTypeAdapter adapter;
    public SimpleItemAdapter itemAdapter;
    public LeaderboardScrollListener scrollListener;
    /**
     * Rows built by the latest showLeaderboard call; the list is replaced on each call, not
     * accumulated.
     */
    public ArrayList items;
    public Competition competition;
    /**
     * Detail entries from the last ArrayListPageF whose total matches requestId; created on first
     * use and overwritten on each match.
     */
    public ArrayList details;
    /**
     * Set right after an offline load shows the cached board, so the next showLeaderboard clears
     * the list before adding rows; showLeaderboard sets it back to false.
     */
    public boolean fromCache = false;
    // identifies the jobs started by this screen
    public final int requestId = hashCode();
    /**
     * Attached to the info button only once matching detail entries have arrived.
     */
    public final ClickDispatcher detailsClickListener = new ClickDispatcher(16, this);

    /**
     * Each page result goes straight to showLeaderboard, which decides whether rows are appended
     * or replace the list.
     */
    public void onEventMainThread(LeaderBoardHolder event) {
        showLeaderboard(event.board);
    }

    /**
     * Sets a header item built from the event text, then tells each registered observer that the
     * adapter changed, walking the observers from last to first.
     */
    public void onEventMainThread(TextHolder event) {
        this.itemAdapter.setHeader(new DateTextItem(event.text, 1));
        SimpleItemAdapter itemAdapter = this.itemAdapter;
        ArrayList observers = itemAdapter.observable.observers;
        for (int i = observers.size() - 1; i >= 0; i--) {
            ((ItemObserver) observers.get(i)).onChanged(itemAdapter);
        }
    }

    public void onEventMainThread(ArrayListPageF event) {
        // Only events whose total equals this screen's requestId are taken; events carrying any
        // other id are ignored.
        if (event.total == requestId) {
            if (details == null) {
                details = new ArrayList<>();
            }
            // Clearing before addAll replaces the earlier details instead of appending to them.
            details.clear();
            details.addAll(event.items);
            binding.infoButton.setOnClickListener(detailsClickListener);
        }
    }

    /**
     * Returns the screen to an idle state after a failed load: content shown, refresh stopped and
     * re-enabled, scroll listener re-armed with hasMore true so scrolling can try again, and the
     * load-more spinner hidden. The event is never read, which lets loadLeaderboard call this with
     * null.
     */
    public void onEventMainThread(LeaderboardErrorEvent event) {
        ActivityLeaderboardBinding binding = this.binding;
        CommonUtils.switchViews(binding.layoutContent, binding.layoutLoading, true);
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.swipeRefresh.setEnabled(true);
        LeaderboardScrollListener scrollListener = this.scrollListener;
        scrollListener.enabled = true;
        scrollListener.hasMore = true;
        scrollListener.loading = false;
        ((LeaderboardActivity) scrollListener.host).binding.loadMoreProgress.setVisibility(View.GONE);
    }

    /**
     * Without a competition no extra is added, and onCreate then queues RemoteFetchJob instead of
     * the two competition jobs.
     */
    public static void start(Context context, Competition competition) {
        Intent intent = new Intent(context, LeaderboardActivity.class);
        if (competition != null) {
            intent.putExtra(EXTRA_COMPETITION, competition.toJson());
        }
        context.startActivity(intent);
    }

    @Override
    public final void onRefresh() {
        // Disabling the listener keeps it from loading more during a pull-to-refresh;
        // showLeaderboard or the error handler enables it again.
        scrollListener.enabled = false;
        loadLeaderboard();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned inside this call, so every later use of this.binding in onCreate
        // depends on this running first.
        BaseActivity.applyWindowInsets(
                (this.binding = (ActivityLeaderboardBinding) DataBindingUtil.setContentView(this, R.layout.activity_leaderboard)).e);
        Intent intent = getIntent();
        String extraKey = LeaderboardActivity.EXTRA_COMPETITION;
        // Without the extra, competition stays null and the title views keep their inflated text.
        if (intent.hasExtra(extraKey)) {
            this.competition = Competition.toObject(getIntent().getStringExtra(extraKey));
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setTitle("");
        Competition competition = this.competition;
        if (competition != null && competition.getTitle() != null) {
            this.binding.tvTitle.setText(getString(R.string.daily_leaderboard));
            this.binding.tvSubtitle.setText(this.competition.getTitle());
            this.binding.tvSubtitle.setVisibility(View.VISIBLE);
        }
        // The adapters are created before RecyclerUtils.setup so that the RecyclerView receives
        // the MultiTypeAdapter that wraps itemAdapter.
        itemAdapter = new SimpleItemAdapter();
        (adapter = new MultiTypeAdapter()).addAdapter(itemAdapter);
        ActivityLeaderboardBinding binding = this.binding;
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerUtils.setup(recyclerView, binding.emptyView, adapter);
        // The listener keeps this activity as its host; the activity and the error handler reach
        // back through scrollListener.host to hide loadMoreProgress.
        recyclerView.addOnScrollListener(scrollListener = new LeaderboardScrollListener(this,
                (LinearLayoutManager) recyclerView.getLayoutManager(), 2));
        this.binding.swipeRefresh.setOnRefreshListener(this);
        this.binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary);
        Competition selected = this.competition;
        if (selected != null) {
            // Both jobs carry requestId, the same id that ArrayListPageF events are checked
            // against.
            MyApplication.jobManager.addJobInBackground(new CompetitionJob(selected.getCompetitionId(), requestId, 1));
            MyApplication.jobManager.addJobInBackground(
                    new LeaderboardJob(this.competition.getCompetitionId(), requestId));
        } else {
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(2));
        }
        // loading stays true until showLeaderboard or the error handler sets it back to false.
        scrollListener.loading = true;
        loadLeaderboard();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Online, it queues a page request. Offline, it shows the cached board if one exists.
     * Otherwise it shows a toast and restores the content, refresh and scroll state.
     */
    public final void loadLeaderboard() {
        boolean online = CommonUtils.isNetworkAvailable(this);
        int firstOffset = 0;
        if (online) {
            // a pull-to-refresh reloads from the start, otherwise the next page is requested
            int offset = !binding.swipeRefresh.isRefreshing() ? itemAdapter.getBodyCount() : firstOffset;
            JobManager jobManager = MyApplication.jobManager;
            Competition competition = this.competition;
            Params params = s0_2.k(1000);
            LeaderboardJob job = new LeaderboardJob(params);
            // Pages hold 20 entries, and showLeaderboard reads a page of 20 or more as a sign that
            // more may follow.
            job.take = 20;
            // The computed offset goes into the job's requestId field; with 40 rows shown and no
            // refresh running, that value is 40.
            job.requestId = offset;
            job.target = competition;
            jobManager.addJobInBackground(job);
        } else if (((SharedPreferences) DispatchAdapter.getInstance().target).contains("leaderboard")) {
            DispatchAdapter store = DispatchAdapter.getInstance();
            showLeaderboard(((SharedPreferences) DispatchAdapter.getInstance().target).contains("leaderboard")
                    ? LeaderBoard.deserialize(
                            (String) ((SharedPreferences) store.target).getAll().get("leaderboard"))
                    : null);
            // Set after showing, so the cached board itself is added as it is and the next board
            // shown replaces it.
            fromCache = true;
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            // Passing null reuses the error handler's reset, which never reads its argument.
            onEventMainThread((LeaderboardErrorEvent) null);
        }
    }

    /**
     * board and its getUserList result are both dereferenced without checks, so neither may be
     * null.
     */
    public final void showLeaderboard(LeaderBoard board) {
        UserList user = board.getUser();
        if (user != null) {
            this.binding.tvPosition.setVisibility(View.VISIBLE);
            this.binding.tvSteps.setVisibility(View.VISIBLE);
            this.binding.tvPosition.setVisibility(View.VISIBLE);
            // The step count is wrapped in a Double and truncated by intValue, so 1234.9 shows as
            // 1234 Steps.
            this.binding.tvSteps.setText(String.valueOf(Double.valueOf(user.getStepCount()).intValue()) + " Steps");
            this.binding.tvPosition.setText(String.valueOf(user.getPosition()));
            // When the user has no photo object, the image view keeps whatever visibility it had.
            if (user.getUser().getPhoto() != null) {
                if (user.getUser().getPhoto().getThumbnailUrl() != null
                        && !TextUtils.isEmpty(user.getUser().getPhoto().getThumbnailUrl())) {
                    this.binding.ivPhoto.setVisibility(View.VISIBLE);
                    Context context = this.binding.ivPhoto.getContext();
                    PhotoRequest request = PhotoLoader.instance.with(context)
                            .load(user.getUser().getPhoto().getThumbnailUrl());
                    // The placeholder and the transformation are set on the request before into
                    // starts loading into ivPhoto.
                    request.placeholderId = R.mipmap.ic_launcher;
                    request.transform(new BitmapCropTransformation(this.binding.ivPhoto.getContext()));
                    request.into(this.binding.ivPhoto);
                } else {
                    this.binding.ivPhoto.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            this.binding.tvPosition.setVisibility(View.INVISIBLE);
            this.binding.tvSteps.setVisibility(View.INVISIBLE);
            this.binding.tvPosition.setVisibility(View.INVISIBLE);
        }
        // Both branches clear a list that was filled from the cache, whatever its row count, and
        // reset the flag.
        if (fromCache && itemAdapter.getBodyCount() != 20) {
            fromCache = false;
            itemAdapter.clear();
        } else if (fromCache) {
            fromCache = false;
            itemAdapter.clear();
        }
        ArrayList<UserList> userList = board.getUserList();
        items = new ArrayList<>();
        // An empty page adds no rows, but still resets the refresh and scroll state.
        if (userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                items.add(new DataItem(3, userList.get(i)));
            }
        }
        // A refresh in progress clears the list, so a pull-to-refresh replaces the rows; otherwise
        // the new page is appended below those already shown.
        if (this.binding.swipeRefresh.isRefreshing()) {
            itemAdapter.clear();
        }
        itemAdapter.addAll(items);
        this.binding.swipeRefresh.setEnabled(true);
        this.binding.swipeRefresh.setRefreshing(false);
        ActivityLeaderboardBinding binding = this.binding;
        CommonUtils.switchViews(binding.layoutContent, binding.layoutLoading, true);
        EndlessScrollListener listener = this.scrollListener;
        listener.enabled = true;
        // A page of 20 or more rows leaves paging on; with 15 rows hasMore becomes false and the
        // listener stops asking for pages.
        listener.hasMore = userList.size() >= 20;
        LeaderboardScrollListener scrollListener = this.scrollListener;
        scrollListener.loading = false;
        ((LeaderboardActivity) scrollListener.host).binding.loadMoreProgress.setVisibility(View.GONE);
    }
}

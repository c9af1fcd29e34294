/*
 * Shows a paged list of competition users for one enrollment status, loading 15 at a time through
 * background jobs and receiving the results on the main thread as EventBus events. Each job
 * carries requestId, and each handler acts only on events with the same id, though each event type
 * holds it in a different field (limit, offset, code). The page handler merges items into
 * competitionUsers, which is also the adapter's item list. Reply events keep the list in step with
 * enrollment changes.
 */
package app.competition.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

import de.greenrobot.event.EventBus;
import app.events.HealthHelper;
import app.events.model.ArrayListPageG;
import app.events.model.ExceptionWrapper;
import app.events.model.ReplyCompetitionPage;
import app.competition.common.WorkerConfig;
import app.job.ListFetchJob;
import app.paging.PagingListener;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.MyException;

public class CompetitionFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by loadPage and cleared when a page or an error arrives.
     */
    public boolean loading = true;
    /**
     * True only while the last page came back full, with 15 items.
     */
    public boolean hasMore = true;
    public Competition competition;
    /**
     * Enrollment status value from the USER_TYPE argument; it is sent with each fetch and compared
     * against the status carried in reply events.
     */
    public int userType;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CompetitionAdapter adapter;
    public ArrayList<CompetitionUser> competitionUsers;
    public TextView emptyView;

    public LinearLayoutManager layoutManager;
    /**
     * Identity hash used as a request tag, so results meant for this fragment instance are told
     * apart from those of other instances.
     */
    public final int requestId = hashCode();
    public final CompetitionAdapterListener adapterListener = new CompetitionAdapterListener(
            this);

    /**
     * Default Constructor.
     */
    public CompetitionFragment () {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold COMPETITION_OBJ and USER_TYPE; with no arguments set,
        // getArguments is null and this throws NullPointerException.
        competition = Competition.toObject(getArguments().getString("COMPETITION_OBJ"));
        userType = getArguments().getInt("USER_TYPE");

        if (competitionUsers == null)
            competitionUsers = new ArrayList<>();

        // The adapter is built only if absent, with its footer hidden. It shares competitionUsers
        // as its item list, so edits to that list show after notifyDataSetChanged.
        if (adapter == null) {
            adapter = new CompetitionAdapter(1);
            adapter.listener = adapterListener;
            adapter.footer = new WorkerConfig(0);
            adapter.hideFooter();
            if (competitionUsers == null)
                throw new IllegalArgumentException("You can't use a null List<Item> instance.");
            adapter.items = competitionUsers;
        }
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.competition_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        progressBar.setVisibility(View.VISIBLE);
        // The first page is requested with the spinner shown, and the page handler hides it when
        // the result arrives.
        loadPage(0);

        recyclerView.addOnScrollListener(new PagingListener(3, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky registration delivers stored events right away, so a reply posted while this
        // fragment was stopped is still handled; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }

    public void onEventMainThread(ArrayListPageG event) {
        if (event.limit != requestId)
            return;

        // Offset 0 means a first load or a refresh, so earlier rows are dropped before merging.
        if (event.offset == 0) {
            competitionUsers.clear();
            adapter.notifyDataSetChanged();
        }

        for (int i = 0; i < event.items.size(); i++) {
            // Items already present by equals are skipped, so an overlapping page adds no
            // duplicates.
            if (!competitionUsers.contains(event.items.get(i)))
                competitionUsers.add((CompetitionUser) event.items.get(i));
        }

        adapter.notifyDataSetChanged();
        loading = false;
        // A full page of 15 means more rows may follow; a page of 7 marks the end.
        hasMore = event.items.size() == 15;

        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(!competitionUsers.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onEventMainThread(ReplyCompetitionPage event) {

        // A matching id marks the reply to this fragment's own action. On success it removes the
        // user in the requested tab, or elsewhere sets event.total as the new enroll status.
        if (event.offset == requestId) {
            progressBar.setVisibility(View.GONE);
            if (event.result.isResult()) {
                if (userType == Competition.EnrollStatusEnum.REQUESTED.getValue()) {
                    if (competitionUsers.contains(event.competitionUser)) {
                        competitionUsers.remove(event.competitionUser);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < competitionUsers.size(); i++) {
                        if (competitionUsers.get(i).equals(event.competitionUser)) {
                            competitionUsers.get(i).setEnrollStatus(event.total);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            // Other replies are status changes from elsewhere: if the new status in event.total
            // equals this tab's type, the user is put at the top once.
            if (event.total == userType) {
                if (!competitionUsers.contains(event.competitionUser)) {
                    competitionUsers.add(0, event.competitionUser);
                    adapter.notifyDataSetChanged();
                }
                // remove this event if it is still the stored sticky event
                // Check and removal run under one lock on the map, so a newer sticky event stored
                // in between is not removed.
                EventBus.getDefault().removeStickyEvent(event);
            }

            // In the requested tab, a known user gets the new status, and then each row no longer
            // in requested status is dropped through the iterator, so the list is not changed
            // mid-loop.
            if (userType == Competition.EnrollStatusEnum.REQUESTED.getValue() &&
                    competitionUsers.contains(event.competitionUser)) {
                competitionUsers.get(competitionUsers.indexOf(event.competitionUser))
                        .setEnrollStatus(event.total);
                adapter.notifyDataSetChanged();

                if (userType == Competition.EnrollStatusEnum.REQUESTED.getValue()) {

                    Iterator<CompetitionUser> i = competitionUsers.iterator();
                    while (i.hasNext()) {
                        CompetitionUser u = i.next();
                        if (u.getEnrollStatus() != Competition.EnrollStatusEnum.REQUESTED.getValue())
                            i.remove();
                    }
                }
            }
        }
    }

    public void onEventMainThread(ExceptionWrapper event) {
        if (event.code == requestId) {
            loading = false;
            progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);

            if (event.cause instanceof  MyException) {
                // Error code 1006 goes to the session-expired handler; other errors show their
                // message as a toast when it is not empty.
                if (((MyException) event.cause).getError().getErrorCode() == 1006)
                    HealthHelper.handleSessionExpired(getActivity());
                else if (!TextUtils.isEmpty(event.cause.getMessage()))
                    Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(event.cause.getMessage())) {
                Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRefresh() {
        loadPage(0);
    }

    /**
     * Queues a fetch of 15 rows from offset for this status and competition, tagged with requestId
     * so that the page, reply and error handlers accept only its results.
     */
    public final void loadPage(int offset) {
        loading = true;
        MyApplication.jobManager.addJobInBackground(new ListFetchJob(userType,
                15, offset, requestId, competition.getCompetitionId()));
    }

}

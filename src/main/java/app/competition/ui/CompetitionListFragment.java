/*
 * Shows a paged, pull-to-refresh list of competitions inside a drawer layout. onCreate builds the
 * backing list and a CompetitionAdapter once. onViewCreated attaches them to the RecyclerView,
 * adds the scroll listener and the drawer, and starts the first load. loadCompetitions queues a
 * CompetitionListJob tagged with requestId. Pages come back through onEventMainThread, which
 * merges them into competitions and updates the loading and hasMoreItems flags, while failures
 * arrive through the ExceptionWrapper handler.
 */
package app.competition.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.birbit.android.jobqueue.Params;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

import app.events.HealthHelper;
import app.events.model.ArrayListPage;
import app.events.model.ExceptionWrapper;
import app.job.CompetitionListJob;

import app.list.LoadMoreScrollListener;

import app.ui.ClickDispatcher;
import app.ui.web.DrawerToggle;

import app.competition.common.WorkerConfig;

import callbacks.AdapterCallback;

public class CompetitionListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set as the adapter's listener, which the adapter casts to CompetitionItemListener whenever
     * it creates a row.
     */
    public final AdapterCallback loadMoreListener = new AdapterCallback(27, this);

    public CompetitionAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;
    /**
     * The same list object is the adapter's items, so clearing or adding here changes what the
     * adapter shows once it is notified.
     */
    public ArrayList competitions;
    /**
     * Both flags are reset after each reply. loading goes false on success or failure, and
     * hasMoreItems records whether the last page was full.
     */
    public boolean loading = true;
    public boolean hasMoreItems = true;
    public DrawerLayout drawerLayout;
    public FrameLayout container;
    public NavigationDrawerFragment navigationDrawer;
    public Toolbar toolbar;

    /**
     * Tags every job this fragment queues; both handlers ignore events that carry any other id.
     */
    public final int requestId = this.hashCode();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer);
        container = (FrameLayout) view.findViewById(R.id.container);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_loading);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_competition_list);

        refreshLayout.setOnRefreshListener(this);
        // The adapter already exists here because onCreate built it; each view gets its own layout manager.
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        progressBar.setVisibility(View.VISIBLE);
        // Each newly created view queues a first page from offset 0, even when competitions
        // already holds items.
        loadCompetitions(0);

        recyclerView.addOnScrollListener(new LoadMoreScrollListener(1, this));

        // The drawer content is placed in container through the child fragment manager, so it
        // belongs to this fragment.
        navigationDrawer = new NavigationDrawerFragment();
        final FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(container.getId(), navigationDrawer);
        ft.commit();

        toolbar.setNavigationOnClickListener(new ClickDispatcher(21, this));

        final DrawerToggle toggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, 6);

        drawerLayout.addDrawerListener(toggle);

    }

    public void onEventMainThread(final ExceptionWrapper event) {
        if (event.code == requestId) {
            // On any failure the loading flag, the refresh indicator and the spinner are all
            // cleared, so a pull-to-refresh can start a new load.
            loading = false;
            refreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);

            if (event.cause instanceof MyException) {
                MyException ex = (MyException) event.cause;
                if (ex.getError()
                        .getErrorCode() == 1006) {
                    HealthHelper.handleSessionExpired(getActivity());
                } else if (!TextUtils.isEmpty(event.cause.getMessage())) {
                    Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                }
            } else if (!TextUtils.isEmpty(event.cause.getMessage())) {
                Toast.makeText(getContext(), event.cause.getMessage(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    public void onEventMainThread(final ArrayListPage event) {
        if (event.offset == requestId) {

            // A total of 0 empties the list before the new items are merged.
            if (event.total == 0) {
                competitions.clear();
                adapter.notifyDataSetChanged();
            }
            // Items already present, compared by equals, are skipped, so a reload from offset 0
            // keeps the existing rows and adds only new ones.
            for (int i = 0; i < event.items.size(); i++) {
                if (!competitions.contains(event.items.get(i))) {
                    competitions.add((Competition) event.items.get(i));
                }
            }
            adapter.notifyDataSetChanged();
            loading = false;
            // A page of exactly 15 items, matching take in loadCompetitions, means more may
            // follow: 15 items gives true and 9 gives false. The two numbers have to change
            // together.
            hasMoreItems = event.items.size() == 15;
            refreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These null guards keep the existing list and adapter if onCreate runs again on the same
        // instance.
        if (competitions == null)
            competitions = new ArrayList();

        if (adapter == null) {
            adapter = new CompetitionAdapter(0);
            adapter.listener = loadMoreListener;
            // The footer is set up here but starts hidden.
            adapter.footer = new WorkerConfig(0);
            adapter.hideFooter();
            if (competitions == null) {
                throw new IllegalArgumentException("You can't use a null List<Item> instance.");
            }
            adapter.items = competitions;
        }

        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public final void onStart() {
        super.onStart();
        HealthHelper.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }

    @Override
    public final void onRefresh() {
        // A refresh reloads from offset 0, and the merge in the page handler keeps rows that are
        // already shown.
        loadCompetitions(0);
    }

    public final void loadCompetitions(int offset) {
        loading = true;
        // Params(1000) is the job priority; take is the page size and skip is the offset passed
        // in.
        CompetitionListJob job = new CompetitionListJob(new Params(1000), 0);
        job.take = 15;
        job.skip = offset;
        job.requestId = requestId;
        MyApplication.jobManager.addJobInBackground(job);
    }

}

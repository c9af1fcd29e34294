/*
 * Screen for one competition's leaderboard, made of a paged, pull-to-refresh list of ranked users,
 * a card with the current user's own rank, and a detail dialog with the entries around that rank.
 * onCreate reads the competition from the arguments and builds the adapter over the shared users
 * list. onViewCreated wires the views and starts background jobs, whose results come back to the
 * onEventMainThread handlers while the fragment is registered between onStart and onStop. The
 * error, list, top-users and rank handlers compare a field of each event with requestId and ignore
 * other values. loading, hasMore and openDetailOnLoad carry state from the request methods to
 * those handlers.
 */
package app.competition.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.MyRankView;
import app.events.HealthHelper;
import app.events.model.ArrayListFlagPage;
import app.events.model.ArrayListPageF;
import app.events.model.ExceptionWrapper;
import app.events.model.TextHolder;
import app.events.model.UserListPage;
import app.job.CompetitionJob;
import app.job.CompetitionLeaderboardJob;
import app.job.LeaderboardJob;
import app.job.MixedApiJob;
import app.ui.ClickDispatcher;
import worker.HeaderItem;
import app.competition.common.WorkerConfig;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.UserList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class RankingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public Toolbar toolbar;
    public ProgressBar progressBar, loadingBar;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public RankingAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * users backs the adapter's items and collects the merged pages; topUsers holds the entries
     * passed to the detail dialog.
     */
    public ArrayList users, topUsers;
    /**
     * loading is set while a list page is requested and cleared by the page or error handler;
     * hasMore becomes false once a page returns fewer than 15 entries.
     */
    public boolean loading = true;
    public boolean hasMore = true;
    /**
     * Hash code of this instance. It is passed to the competition and leaderboard jobs and
     * compared against their events, so only this fragment's results are handled.
     */
    public final int requestId = hashCode();
    public Competition competition;
    /**
     * Set when the rank card is tapped before topUsers is loaded; the next top-users event opens
     * the dialog and clears the flag.
     */
    public boolean openDetailOnLoad;
    public TextView emptyView;
    public UserList myRank;
    public LinearLayout myRankLayout;

    /**
     * Requests 15 entries starting at offset for this requestId; the page size must match the
     * hasMore check in the ArrayListFlagPage handler.
     */
    public final void loadUsers(int offset) {
        loading = true;
        MyApplication.jobManager.addJobInBackground(new CompetitionLeaderboardJob(competition.getCompetitionId(), 15, offset, requestId, false));
    }

    @Override
    public final void onClick(View view) {
        // Only taps on the rank card are handled. With topUsers cached the dialog opens at once;
        // otherwise data is requested, and an event handler opens the dialog later.
        if (view == myRankLayout) {
            if (!topUsers.isEmpty()) {
                RankingDetailDialog dialog = new RankingDetailDialog();
                Bundle bundle = new Bundle();
                bundle.putString("USER_LIST", new Gson().toJson(topUsers));
                bundle.putString("USER_ME", new Gson().toJson(myRank));
                dialog.setArguments(bundle);
                dialog.show(getActivity().getSupportFragmentManager(), "detail_ranking");
            } else {
                progressBar.setVisibility(View.VISIBLE);
                openDetailOnLoad = true;
                if (myRank == null) {
                    MyApplication.jobManager.addJobInBackground(new CompetitionJob(competition.getCompetitionId(), requestId, 1));
                } else {
                    // Load the entries around the user's own position
                    int first = myRank.getPosition() + 2;
                    // For position 10 this asks for 12 entries from offset 8; for position 1 the
                    // offset would be -1, so it is clamped to 0 and 3 entries are requested.
                    int second = myRank.getPosition() - 2;
                    if (second < 0) {
                        second = 0;
                    }
                    MyApplication.jobManager.addJobInBackground(new CompetitionLeaderboardJob(competition.getCompetitionId(), first, second, requestId, true));
                }
            }
        }
    }

    /**
     * Handles a failed request from this fragment: it clears every loading indicator, shows the
     * empty view if no users are held, and then reports the error. Error code 1006 goes to
     * HealthHelper's session-expired handling instead of a toast, and any other non-empty message
     * becomes a short toast.
     */
    public void onEventMainThread(ExceptionWrapper exceptionWrapper) {
        if (exceptionWrapper.code == requestId) {
            loading = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            loadingBar.setVisibility(View.GONE);
            emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            Throwable cause = exceptionWrapper.cause;
            if (cause instanceof MyException) {
                if (((MyException) cause).getError().getErrorCode() == 1006) {
                    HealthHelper.handleSessionExpired(getActivity());
                    return;
                } else if (!TextUtils.isEmpty(cause.getMessage())) {
                    Toast.makeText(getContext(), cause.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!TextUtils.isEmpty(cause.getMessage())) {
                Toast.makeText(getContext(), cause.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The flag on the page decides its role. A hasMore page is used as detail data, and only its
     * first three entries become topUsers; any other page is merged into the list.
     */
    public void onEventMainThread(ArrayListFlagPage arrayListFlagPage) {
        if (arrayListFlagPage.offset == requestId) {
            ArrayList users = arrayListFlagPage.items;
            if (arrayListFlagPage.hasMore) {
                topUsers.clear();
                for (int i = 0; i < users.size(); i++) {
                    if (i < 3) {
                        topUsers.add((UserList) users.get(i));
                    }
                }
                if (openDetailOnLoad) {
                    RankingDetailDialog dialog = new RankingDetailDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_LIST", new Gson().toJson(topUsers));
                    bundle.putString("USER_ME", new Gson().toJson(myRank));
                    dialog.setArguments(bundle);
                    dialog.show(getActivity().getSupportFragmentManager(), "detail_ranking");
                    openDetailOnLoad = false;
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                // A page whose total is 0 clears the held users before merging.
                if (arrayListFlagPage.total == 0) {
                    this.users.clear();
                    adapter.notifyDataSetChanged();
                }
                for (int i = 0; i < users.size(); i++) {
                    // Entries already present, judged by UserList.equals, are skipped, so
                    // overlapping pages add no duplicates.
                    if (!this.users.contains(users.get(i))) {
                        this.users.add((UserList) users.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                loading = false;
                // A full page of 15 means another page may exist; a page of 9, for example, means
                // the end was reached.
                hasMore = users.size() == 15;
                swipeRefresh.setRefreshing(false);
                loadingBar.setVisibility(View.GONE);
                emptyView.setVisibility(this.users.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * This event matches requestId on its total field. Its items replace topUsers entirely, and it
     * opens the pending dialog if one was requested.
     */
    public void onEventMainThread(ArrayListPageF arrayListPageF) {
        if (arrayListPageF.total == requestId) {
            topUsers.clear();
            topUsers.addAll(arrayListPageF.items);
            if (openDetailOnLoad) {
                RankingDetailDialog dialog = new RankingDetailDialog();
                Bundle bundle = new Bundle();
                bundle.putString("USER_LIST", new Gson().toJson(topUsers));
                bundle.putString("USER_ME", new Gson().toJson(myRank));
                dialog.setArguments(bundle);
                dialog.show(getActivity().getSupportFragmentManager(), "detail_ranking");
                openDetailOnLoad = false;
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the current user's own rank. It builds a MyRankView and fills it like a list row,
     * but always with a number instead of a medal. It then adds the view to the rank card and
     * requests the leaderboard for this competition.
     */
    public void onEventMainThread(UserListPage userListPage) {
        if (userListPage.total == requestId) {
            UserList users = userListPage.users;
            if (users != null && users.getUser() != null) {
                myRank = users;
                Context context = getContext();
                MyRankView rankView = new MyRankView(context);
                View.inflate(rankView.getContext(), R.layout.view_my_rank, rankView);
                rankView.photo = (RoundedImageView) rankView.findViewById(R.id.photo);
                rankView.medal = (ImageView) rankView.findViewById(R.id.medal);
                rankView.name = (TextView) rankView.findViewById(R.id.name);
                rankView.steps = (TextView) rankView.findViewById(R.id.steps);
                rankView.rank = (TextView) rankView.findViewById(R.id.rank);
                rankView.rankContainer = (RelativeLayout) rankView.findViewById(R.id.rank_container);
                if (myRank != null && myRank.getUser() != null) {
                    if (myRank.getUser().getPhoto() != null) {
                        android.support.v4.media.session.b_2.o(rankView.getContext(),
                                myRank.getUser().getPhoto().getThumbnailUrl(), rankView.photo);
                    } else {
                        rankView.photo.setImageResource(R.drawable.user_placeholder);
                    }
                    rankView.name.setText(myRank.getUser().getFullName());
                    rankView.steps.setText(rankView.getContext().getString(R.string.steps_count, myRank.getStepCount()));
                    rankView.medal.setVisibility(View.GONE);
                    rankView.rankContainer.setVisibility(View.VISIBLE);
                    rankView.rank.setText(String.valueOf(myRank.getPosition()));
                }
                myRankLayout.addView(rankView);
                myRankLayout.setVisibility(View.VISIBLE);
                myRank.getPosition();
                myRank.getPosition();
                // The leaderboard job starts only after a rank with a user has arrived.
                MyApplication.jobManager.addJobInBackground(new LeaderboardJob(competition.getCompetitionId(), requestId));
            }
        }
    }

    /**
     * Sets the adapter header to the localized last-updated line. The event text is read by Joda
     * as a date-time in the device's default zone and printed as day, short month, year, hour,
     * minute and AM/PM.
     */
    public void onEventMainThread(TextHolder textHolder) {
        adapter.header = new HeaderItem(getString(R.string.last_updated, org.joda.time.format.DateTimeFormat.forPattern("d MMM y, h:mm a").print(new DateTime(textHolder.text, DateTimeZone.getDefault()))));
    }

    /**
     * Pull-to-refresh reloads from offset 0, and the result goes through the same merge path as
     * the first load.
     */
    @Override
    public final void onRefresh() {
        loadUsers(0);
    }

    /**
     * The arguments must carry COMPETITION_OBJ, because every job uses the competition's ID. The
     * lists and the adapter are created only when null, so an earlier view of this instance keeps
     * its data.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        competition = Competition.toObject(getArguments().getString("COMPETITION_OBJ"));
        if (users == null) {
            users = new ArrayList();
        }
        if (topUsers == null) {
            topUsers = new ArrayList();
        }
        if (adapter == null) {
            adapter = new RankingAdapter();
            adapter.footer = new WorkerConfig(0);
            adapter.hideFooter();
            if (users == null) {
                throw new IllegalArgumentException("You can't use a null List<Item> instance.");
            }
            // The adapter shares this very users list, so merging into users and then calling
            // notifyDataSetChanged updates the rows.
            adapter.items = users;
        }
        getContext();
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_competition_ranking, viewGroup, false);
    }

    /**
     * Registration here and removal in onStop bound the time when the onEventMainThread handlers
     * are subscribed.
     */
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

    /**
     * The adapter and layout manager built in onCreate must exist before the list is wired here.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        myRankLayout = (LinearLayout) view.findViewById(R.id.my_rank);
        loadingBar = (ProgressBar) view.findViewById(R.id.loading);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        emptyView = (TextView) view.findViewById(R.id.empty);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // The loading bar stays visible until the first list page event or an error hides it.
        loadingBar.setVisibility(View.VISIBLE);
        loadUsers(0);
        recyclerView.addOnScrollListener(new c1.j_2(2, this));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(24, this));
        myRankLayout.setOnClickListener(this);
        MyApplication.jobManager.addJobInBackground(new MixedApiJob(competition.getCompetitionId(), 1));
        // CompetitionJob carries requestId, so its results pass the handlers' filter; MixedApiJob
        // gets only the competition ID and a 1.
        MyApplication.jobManager.addJobInBackground(new CompetitionJob(competition.getCompetitionId(), requestId, 1));
    }
}

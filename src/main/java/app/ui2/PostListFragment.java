package app.ui2;

import O7.H_2;
import O7.Y_2;
import O7.n0_2;
import O7.w_2;
import O7.x_2;
import O7.y_2;

import U7.e_2;
import U7.o;

import W7.d_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TaggedWrapper;
import app.databinding.RefreshListBinding;
import app.events.EmptyViewObserver;
import app.events.HealthHelper;
import app.list.MultiTypeAdapter;
import app.paging.PaginationListener;
import app.posts.FetchPostList;
import app.posts.PostViewModel;

import java.util.HashMap;

import k1.j_2;

import l5.v0_2;

import n.f_2;

import x7.i_2;

/**
 * Post list with swipe-to-refresh and paging. The filter and category come from the fragment
 * arguments.
 */
public class PostListFragment extends Fragment implements j_2 {
    public RefreshListBinding binding;
    public PostViewModel viewModel;
    public MultiTypeAdapter paginator;
    public PaginationListener adapter;
    /**
     * These defaults stay when the fragment has no arguments.
     */
    public int postTypeFilter = 2;
    public int postCategory = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558520, container, false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void g() {
        // Loads the next batch of posts and clears the pagination listener's loading flag.
        loadPosts();
        adapter.loading = false;
    }

    public final void loadPosts() {
        // A refresh restarts at offset 0. Otherwise the offset is derived from the items already
        // shown.
        int skip = binding.swipeRefresh.c ? 0 : v0_2.p(paginator.items);

        PostViewModel viewModel = this.viewModel;
        int postCategory = this.postCategory;
        int postTypeFilter = this.postTypeFilter;

        // Reuse the view model's coroutine scope, creating it on first use
        HashMap tags = viewModel.a;
        Object scopeTag;
        if (tags == null) {
            scopeTag = null;
        } else {
            // The tag map is read under its own lock. A null map means no scope has been stored
            // yet.
            synchronized (tags) {
                scopeTag = viewModel.a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        x_2 scope = (x_2) scopeTag;
        if (scope == null) {
            n0_2 job = new n0_2(null);
            d_2 defaultDispatcher = H_2.a;
            i_2 scopeContext = Q3.a_2.F(job, o.a.f);
            scope = (x_2) viewModel.c(new h(scopeContext), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        i_2 coroutineContext = scope.f().j(H_2.b);
        FetchPostList fetchPostList = new FetchPostList(postCategory, skip, postTypeFilter, viewModel, null);

        // Live data backed by the fetch block, with a 5000 ms timeout
        androidx.lifecycle.j_2 liveData = new androidx.lifecycle.j_2();
        liveData.l = new f_2();
        Y_2 parentJob = (Y_2) coroutineContext.h(w_2.b);
        n0_2 childJob = new n0_2(parentJob);
        P7.d_2 mainDispatcher = o.a.f;
        e_2 blockScope = y_2.a(Q3.a_2.F(mainDispatcher, coroutineContext).j(childJob));
        A0.c_2 onDone = new A0.c_2(6, liveData);
        liveData.m = new androidx.lifecycle.d_2(liveData, fetchPostList, 5000L, blockScope, onDone);
        // Bound to the view's lifecycle owner, not the fragment's, so delivery follows the view.
        liveData.d(getViewLifecycleOwner(), new TaggedWrapper(5, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding and paginator must be set before loadPosts, which reads both.
        RefreshListBinding binding = this.binding = (RefreshListBinding) androidx.databinding.c_2.a(view);
        this.viewModel = (PostViewModel) new C1.b_2((g0_2) this).H(PostViewModel.class);

        MultiTypeAdapter multiTypeAdapter = this.paginator = new MultiTypeAdapter();

        RecyclerView recyclerView = binding.recyclerView;

        EmptyViewObserver.attach(recyclerView, binding.textView, multiTypeAdapter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        PaginationListener paginationListener = new PaginationListener(this, layoutManager, 1);

        // Stored so that g() can clear the listener's loading flag after requesting more posts.
        adapter = paginationListener;
        recyclerView.h(paginationListener);

        int spacing = HealthHelper.dpToPx(getContext(), 8);
        recyclerView.g(new SpacingItemDecoration(spacing));

        recyclerView.g(new c1.i_2(recyclerView.getContext()));

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(2131099716);

        // The first load starts only after the listeners, decorations and refresh handler are in
        // place.
        loadPosts();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postTypeFilter = X0.a_2.b(getArguments().getInt("fragment_type", 1));

            Bundle arguments = getArguments();
            int category = arguments.getInt("fragment_category", 0);
            // Find the category with the stored value, falling back to the default one
            int[] categories = t.e_2.d(4);
            // Stays 2 when no candidate's value equals the stored category.
            int match = 2;
            for (int candidate : categories) {
                if (t.e_2.c(candidate) == category) {
                    match = candidate;
                    break;
                }
            }
            postCategory = match;
        }
    }
}

/*
 * Shows a paged list of posts with pull to refresh. onCreate reads the post type and category from
 * the arguments. onViewCreated binds the layout and builds the view model, list adapter, scroll
 * pagination listener and item decorations, then calls loadPosts for the first page. loadPosts
 * builds a FetchPostList from the category, offset, type and view model, runs it as coroutine
 * LiveData, and observes it with a TaggedWrapper for as long as the view lives. As named,
 * paginator holds the list adapter and adapter holds the pagination listener.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.TaggedWrapper;
import app.databinding.RefreshListBinding;
import app.events.EmptyViewObserver;
import app.events.HealthHelper;
import adapter.MultiTypeAdapter;
import app.paging.PaginationListener;
import app.posts.FetchPostList;
import app.posts.PostViewModel;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import app.util.ErrorMessages;
import my.com.pelviza.dhealth.R;

public class PostListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public RefreshListBinding binding;
    public PostViewModel viewModel;
    public MultiTypeAdapter paginator;
    public PaginationListener adapter;
    /**
     * Defaults kept when the fragment has no arguments.
     */
    public int postTypeFilter = 2;
    public int postCategory = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_post_list, container, false);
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
    public final void onRefresh() {
        loadPosts();
        adapter.loading = false;
    }

    public final void loadPosts() {
        // The offset is 0 during a pull refresh, so the list reloads from the top; otherwise it is
        // the current item count, so 20 loaded rows fetch from skip 20.
        int skip = binding.swipeRefresh.isRefreshing() ? 0 : paginator.getItemCount();

        PostViewModel viewModel = this.viewModel;
        int postCategory = this.postCategory;
        int postTypeFilter = this.postTypeFilter;

        FetchPostList fetchPostList = new FetchPostList(postCategory, skip, postTypeFilter, viewModel, null);

        // Live data backed by the fetch block, with a 5000 ms timeout
        LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) fetchPostList);
        // Each call builds a new LiveData and observer; tying them to the view lifecycle stops
        // updates once the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), new TaggedWrapper(5, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding and paginator must be set before loadPosts runs, since it reads swipeRefresh and
        // the item count.
        RefreshListBinding binding = this.binding = (RefreshListBinding) DataBindingUtil.bind(view);
        this.viewModel = new ViewModelProvider(this).get(PostViewModel.class);

        MultiTypeAdapter multiTypeAdapter = this.paginator = new MultiTypeAdapter();

        RecyclerView recyclerView = binding.recyclerView;

        EmptyViewObserver.attach(recyclerView, binding.textView, multiTypeAdapter);
        // Assumes the layout gives the list a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        PaginationListener paginationListener = new PaginationListener(this, layoutManager, 1);

        // Stored so that onRefresh() can clear the listener's loading flag after requesting more posts.
        adapter = paginationListener;
        recyclerView.addOnScrollListener(paginationListener);

        // 8 dp converted to pixels becomes the padding before the first row and after the last.
        int spacing = HealthHelper.dpToPx(getContext(), 8);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));

        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary);

        // First load: the list is not refreshing and has no items yet, so skip is 0.
        loadPosts();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing fragment_type reads as 1 before toEnum converts it.
            postTypeFilter = ErrorMessages.toEnum(getArguments().getInt("fragment_type", 1));

            Bundle arguments = getArguments();
            int category = arguments.getInt("fragment_category", 0);
            // Find the category with the stored value, falling back to the default one
            int[] categories = EnumOrdinals.values(4);
            // Takes the first candidate whose ordinal equals the stored value, so a stored 0
            // selects the candidate with ordinal 0; with no match the category stays 2.
            int match = 2;
            for (int candidate : categories) {
                if (EnumOrdinals.ordinal(candidate) == category) {
                    match = candidate;
                    break;
                }
            }
            postCategory = match;
        }
    }
}

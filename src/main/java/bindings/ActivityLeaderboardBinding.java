/*
 * Holds direct references to the leaderboard screen's views, so code using the binding needs no
 * lookups by id. Each field is final and set once in the constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Views of the leaderboard screen (layout activity_leaderboard).
 */
public abstract class ActivityLeaderboardBinding extends androidx.databinding.g_2 {
    public final TextView tvSteps;
    public final CircleImageView ivPhoto;
    public final TextView tvPosition;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final FrameLayout layoutContent;
    public final LinearLayout infoButton;
    public final ProgressBar loadMoreProgress;
    public final LinearLayout layoutLoading;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Arguments fill the fields in declared order. Several share the types TextView and
     * LinearLayout, so passing two of them swapped still compiles but wires the wrong view.
     */
    public ActivityLeaderboardBinding(View root, TextView tvSteps, CircleImageView ivPhoto, TextView tvPosition, TextView emptyView,
            RecyclerView recyclerView, FrameLayout layoutContent, LinearLayout infoButton, ProgressBar loadMoreProgress,
            LinearLayout layoutLoading, SwipeRefreshLayout swipeRefresh, TextView tvSubtitle, TextView tvTitle) {
        // The root view goes to the base class with the fixed arguments 0 and null; each field
        // below is then assigned from its own parameter.
        super(0, root, null);
        this.tvSteps = tvSteps;
        this.ivPhoto = ivPhoto;
        this.tvPosition = tvPosition;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.layoutContent = layoutContent;
        this.infoButton = infoButton;
        this.loadMoreProgress = loadMoreProgress;
        this.layoutLoading = layoutLoading;
        this.swipeRefresh = swipeRefresh;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}

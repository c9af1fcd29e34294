/*
 * Holds six final view references: a text view, a recycler view, a frame layout, a progress bar, a
 * linear layout and a swipe-refresh layout. The constructor hands the root view, 0 and null to the
 * g_2 base, then stores each argument as given, with no null check.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends androidx.databinding.g_2 {
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding(final View v, final TextView textView, final RecyclerView recyclerView, final FrameLayout frameLayout, final ProgressBar progressBar, final LinearLayout linearLayout, final SwipeRefreshLayout swipeRefresh) {
        super(0, v, null);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.swipeRefresh = swipeRefresh;
    }
}

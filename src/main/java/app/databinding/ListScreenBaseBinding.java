/*
 * Declares the views of a list screen with pull-to-refresh, a loading indicator and a text view as
 * final fields, assigned once in the constructor from views the subclass casts; it declares no
 * bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBaseBinding extends g_2 {

    /**
     * The subclass passes the view at the slot mapped to the empty-message id here.
     */
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final FrameLayout contentFrame;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The subclass passes the view at the slot mapped to the progress layout id here.
     */
    public final LinearLayout containerLayout;
    public final SwipeRefreshLayout refreshLayout;

    public ListScreenBaseBinding(View view, TextView titleText, RecyclerView recyclerView, FrameLayout contentFrame, ProgressBar loadingIndicator, CoordinatorLayout coordinatorLayout, LinearLayout containerLayout, SwipeRefreshLayout refreshLayout) {
        super(0, view, null);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.loadingIndicator = loadingIndicator;
        this.coordinatorLayout = coordinatorLayout;
        this.containerLayout = containerLayout;
        this.refreshLayout = refreshLayout;
    }
}

// Stands in for SwipeRefreshLayout.OnRefreshListener under its short name (g() is onRefresh()); holds only the members the app's code uses.
package k1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void g();

    @Override
    default void onRefresh() {
        g();
    }
}

package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A screen that reloads its list on pull-to-refresh.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}

/*
 * Calls onLoadMore once the list scrolls near its end, in either scroll direction. The loading
 * flag blocks further calls until something resets it, and setting hasMore or enabled to false
 * stops loading.
 */
package app.events;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public boolean loading, enabled, hasMore;
    public final int type;
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int type) {
        super();
        this.type = type;

        loading = false;
        enabled = true;
        hasMore = true;
        this.layoutManager = layoutManager;
    }

    /**
     * Leaves enabled, hasMore and layoutManager unset, so onScrolled does nothing until they are
     * assigned.
     */
    public EndlessScrollListener() {
        super();
        this.type = 1;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        int visibleItems = rv.getChildCount();
        int thresholdItems = 5;
        switch (type) {
            case 0:

                if (enabled && !loading && hasMore) {
                    // With 50 items, 10 attached children and a first visible position of 35, 50 -
                    // 10 = 40 <= 35 + 5, so loading starts.
                    if ((layoutManager.getItemCount()
                            - visibleItems) <=
                            (layoutManager.findFirstVisibleItemPosition() + thresholdItems)
                    ) {
                        loading = true;

                        onLoadMore();
                    }
                }
                break;
            default:
                if (enabled && !loading && hasMore) {
                    if ((layoutManager.getItemCount()
                            - visibleItems) <=
                            (layoutManager.findFirstVisibleItemPosition() + thresholdItems)
                    ) {
                        loading = true;

                        onLoadMore();
                    }
                }
                break;
        }
    }

    public abstract void onLoadMore();
}

package app.events;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c1.N_2;

/**
 * onLoadMore runs at most once until a subclass clears loading. enabled and hasMore must both be
 * true as well.
 */
public abstract class EndlessScrollListener extends N_2 {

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
     * Here enabled stays false, so b returns before touching the null layoutManager.
     */
    public EndlessScrollListener() {
        super();
        this.type = 1;
    }

    @Override
    public final void b(RecyclerView rv, int dx, int dy) {
        int visibleItems = rv.getChildCount();
        int thresholdItems = 5;
        switch (type) {
            case 0:

                if (enabled && !loading && hasMore) {
                    if ((layoutManager.B()
                            - visibleItems) <=
                            (layoutManager.J0() + thresholdItems)
                    ) {
                        // Set before onLoadMore so that later scroll callbacks skip the check
                        // while a load is pending.
                        loading = true;

                        onLoadMore();
                    }
                }
                break;
            default:
                if (enabled && !loading && hasMore) {
                    if ((layoutManager.B()
                            - visibleItems) <=
                            (layoutManager.J0() + thresholdItems)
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

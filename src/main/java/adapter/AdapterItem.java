/*
 * Base for one adapter row that is also an ItemGroup of size one, so single rows and sections nest
 * in the same way. It reports its own change, at position 0, to a single observer.
 */
package adapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One adapter row, shown with the layout of getLayoutId(); it is also a group of one.
 */
public abstract class AdapterItem implements ItemGroup {
    public static final AtomicLong idCounter = new AtomicLong(0);

    public final long id;
    public ItemObserver observer;
    public final HashMap<String, Object> tags = new HashMap<>();
    /**
     * extras is the same map as tags, so writes through either one show in both.
     */
    public final Map<String, Object> extras = tags;

    public AdapterItem(long id) {
        this.id = id;
    }

    public abstract int getLayoutId();

    public int getSpanSize(int spanCount) {
        return spanCount;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public AdapterItem getItem(int position) {
        return this;
    }

    @Override
    public int getPosition(AdapterItem item) {
        return item == this ? 0 : -1;
    }

    @Override
    public void registerObserver(ItemObserver observer) {
        // Only one observer is held; registering another replaces it.
        this.observer = observer;
    }

    @Override
    public void unregisterObserver(ItemObserver observer) {
        // An observer other than the current one is ignored.
        if (this.observer == observer) this.observer = null;
    }

    public void notifyChanged() {
        if (observer != null) observer.onItemRangeChanged(this, 0, 1);
    }
}

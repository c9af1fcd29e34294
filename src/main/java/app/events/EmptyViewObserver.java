/*
 * Shows an empty-state view while a RecyclerView's adapter has no items and hides it otherwise.
 * attach swaps in the adapter, unregisters the observer remembered for that RecyclerView,
 * registers a fresh one and sets visibility at once. After that, the insert, remove and change
 * callbacks keep the view in step.
 */
package app.events;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView;


public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public RecyclerView recyclerView;
    public View emptyView;

    /**
     * Keys and values are both weak, so an observer that holds its RecyclerView does not keep that
     * map entry alive.
     */
    private static final Map<RecyclerView, WeakReference<EmptyViewObserver>> OBSERVERS = new WeakHashMap<>();

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        updateVisibility();
    }

    @Override
    public final void onChanged() {
        updateVisibility();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        updateVisibility();
    }

    /**
     * No adapter counts as empty; a null emptyView makes this a no-op.
     */
    public final void updateVisibility() {
        if (emptyView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    public static void attach(RecyclerView recyclerView, View emptyView, RecyclerView.Adapter adapter) {
        EmptyViewObserver observer = new EmptyViewObserver();
        observer.recyclerView = recyclerView;
        observer.emptyView = emptyView;

        RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
        WeakReference<EmptyViewObserver> oldRef = OBSERVERS.get(recyclerView);
        EmptyViewObserver oldObserver = oldRef != null ? oldRef.get() : null;
        if (oldAdapter != null && oldObserver != null) {
            if (oldAdapter.hasObservers()) {
                try {
                    oldAdapter.unregisterAdapterDataObserver(oldObserver);
                } catch (IllegalStateException e) {
                    // the observer was not registered with the old adapter
                }
            }
        }

        recyclerView.setAdapter(adapter);

        // A null adapter still gets its observer stored, and the empty view is then shown.
        if (adapter != null)
            adapter.registerAdapterDataObserver(observer);
        OBSERVERS.put(recyclerView, new WeakReference<>(observer));

        observer.updateVisibility();
    }

}

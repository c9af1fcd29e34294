/*
 * setup does its work in a fixed order: it builds a LinearLayoutManager from the list's own
 * context, sets the adapter, then registers an observer that shows exactly one of emptyView and
 * the list. Whole-data changes, inserts and removals all go through onChanged. Item-range changes
 * and moves leave the count as it was, so the observer does not handle them.
 */
package util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets a list up as a vertical list of the adapter's rows, showing emptyView instead while the
 * adapter has no rows.
 */
public final class RecyclerUtils {

    public static void setup(final RecyclerView recyclerView, final View emptyView, final RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                boolean empty = adapter.getItemCount() == 0;
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        // Registering fires nothing by itself, so this first call sets the visibility at once
        // instead of leaving it as the layout had it until the first change.
        observer.onChanged();
    }
}

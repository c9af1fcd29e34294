package app.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c1.C_2;
import c1.D_2;
import c1.E_2;

/**
 * emptyView is hidden only while adapter.b() is above zero. It is shown when no adapter is set.
 */
public final class EmptyViewObserver extends E_2 {

    public RecyclerView recyclerView;
    public View emptyView;

    @Override
    public final void c(int positionStart, int itemCount) {
        updateVisibility();
    }

    @Override
    public final void a() {
        updateVisibility();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        updateVisibility();
    }

    public final void updateVisibility() {
        // recyclerView is read without a null check and must be set whenever emptyView is.
        if (emptyView != null) {
            C_2 adapter = recyclerView.getAdapter();
            if (adapter == null) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(adapter.b() > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    public static void attach(RecyclerView recyclerView, View emptyView, C_2 adapter) {
        EmptyViewObserver observer = new EmptyViewObserver();
        observer.recyclerView = recyclerView;
        observer.emptyView = emptyView;

        C_2 oldAdapter = recyclerView.getAdapter();
        if (oldAdapter != null) {
            D_2 observable = oldAdapter.a;
            if (observable.a()) {
                try {
                    observable.unregisterObserver(observer);
                } catch (IllegalStateException e) {
                    // the observer was not registered with the old adapter
                }
            }
        }

        // The new adapter is set before registering, so the update below reads it.
        recyclerView.setAdapter(adapter);

        if (adapter != null)
            adapter.a.registerObserver(observer);

        // An initial update is needed because no change callback has fired yet for the current
        // contents.
        observer.updateVisibility();
    }

}

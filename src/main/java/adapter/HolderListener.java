package adapter;

import android.view.View;

import app.tasks.BindingRequest;

/**
 * Long-click handling of a bound row: the row takes no long click, so the press falls through.
 */
public final class HolderListener implements View.OnLongClickListener {
    public final BindingRequest holder;

    public HolderListener(BindingRequest holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}

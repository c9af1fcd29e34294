package app.dashboard.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A dashboard row with nothing bound to it.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}

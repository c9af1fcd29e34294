/*
 * Adds spacing pixels above the first adapter position and below the last, and leaves other rows
 * unchanged; a single row gets both.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder == null) {
            // With no holder, or a pending position of -1, there is no top spacing, but the
            // position still matches the last index when the state counts 0 items.
            position = -1;
        } else {
            position = holder.getAdapterPosition();
        }

        int spacing = this.spacing;
        if (position == 0) {
            outRect.top = spacing;
        }
        if (position == state.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}

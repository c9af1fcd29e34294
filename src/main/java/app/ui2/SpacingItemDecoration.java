package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c1.I_2;
import c1.X_2;
import c1.a0_2;

/**
 * Adds space only above the first item and below the last.
 */
public final class SpacingItemDecoration extends I_2 {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, X_2 state) {
        int position;
        a0_2 holder = RecyclerView.I(view);
        if (holder == null) {
            // With no holder or no attached RecyclerView, position is -1, which never gets the top
            // inset.
            position = -1;
        } else {
            RecyclerView r = holder.r;
            position = r == null ? -1 : r.F(holder);
        }

        int spacing = this.spacing;
        if (position == 0) {
            outRect.top = spacing;
        }
        // When both checks hold, the item gets spacing above and below.
        if (position == state.b() - 1) {
            outRect.bottom = spacing;
        }
    }
}

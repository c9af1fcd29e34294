package app.holder;

import android.view.View;

import c1.a0_2;

/**
 * The holder of an adapter's footer row.
 */
public class FooterViewHolder extends a0_2 {
    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}

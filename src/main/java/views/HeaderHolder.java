/*
 * Holder passing itemView to a0_2; title stays null until something outside assigns it.
 */
package views;

import android.view.View;
import android.widget.TextView;

import c1.a0_2;

/**
 * The ranking list's header row.
 */
public final class HeaderHolder extends a0_2 {
    public TextView title;

    public HeaderHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds a button and a recycler view as final fields. Both are set once in the constructor, which
 * first hands the root view to the g_2 base with 0 and null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends androidx.databinding.g_2 {
    public final Button button;
    public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(final View v, final Button button, final RecyclerView recyclerView) {
        super(0, v, null);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}

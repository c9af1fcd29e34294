/*
 * Holds a toolbar and a recycler view as public final fields set once by the constructor, with no
 * model variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding2 extends g_2 {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public RecyclerToolbarBinding2(View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(0, view, null);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

/*
 * Keeps the card container and its recycler list as final view fields, assigned once by the
 * constructor, for a subclass that adds the dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardRecyclerBaseBinding extends g_2 {

    public final CardView cardView;
    public final RecyclerView recyclerView;

    public CardRecyclerBaseBinding(View view, CardView cardView, RecyclerView recyclerView) {
        super(0, view, null);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }
}

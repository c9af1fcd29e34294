package c1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the app's adapters: a RecyclerView.ViewHolder whose b() is the adapter position.
 */
public class a0_2 extends RecyclerView.ViewHolder {
    public a0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAdapterPosition();
    }
}

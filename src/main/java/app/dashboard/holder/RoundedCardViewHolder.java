package app.dashboard.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedCardWithImageBinding;

/**
 * A dashboard video card row; its views are read from the data binding of the row.
 */
public final class RoundedCardViewHolder extends RecyclerView.ViewHolder {
    public RoundedCardWithImageBinding binding;

    public RoundedCardViewHolder(View itemView) {
        super(itemView);
    }
}

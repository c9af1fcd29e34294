package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView row holder over its item view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}

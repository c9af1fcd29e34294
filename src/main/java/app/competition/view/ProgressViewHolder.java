package app.competition.view;

import android.view.View;
import android.widget.ProgressBar;

import app.holder.FooterViewHolder;

import my.com.pelviza.dhealth.R;

/**
 * The spinner row at the end of a paged list.
 */
public final class ProgressViewHolder extends FooterViewHolder {
    public final ProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_spinner);
    }
}

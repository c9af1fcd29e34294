package views;

import android.view.View;
import android.widget.ProgressBar;

import app.holder.FooterViewHolder;

import my.com.pelviza.dhealth.R;

/**
 * The spinner row at the end of the ranking list.
 */
public final class LoadingHolder extends FooterViewHolder {
    public final ProgressBar progressBar;

    public LoadingHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_spinner);
    }
}

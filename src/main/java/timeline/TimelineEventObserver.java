package timeline;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

/**
 * Receives the day's sessions re-read from the health platform and reloads the timeline from the
 * server; a load-more read keeps the progress view showing.
 */
public final class TimelineEventObserver implements Observer<ArrayList> {
    public final TimeLineFragment fragment;
    public final boolean loadMore;

    public TimelineEventObserver(TimeLineFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onChanged(ArrayList sessions) {
        if (!loadMore) fragment.progressContainer.setVisibility(View.GONE);
        fragment.fetchData();
    }
}

package app.util;

import android.view.View;

import app.competition.ui.CompetitionDetailFragment;

/**
 * Work posted to a view's queue, picked by kind. 3: once the competition description is laid out,
 * "show more" appears only when the text runs past the short view's three lines.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CompetitionDetailFragment fragment = (CompetitionDetailFragment) target;
        boolean longText = fragment.fullDescriptionView.getLineCount() > 3;
        fragment.showMoreView.setVisibility(longText ? View.VISIBLE : View.GONE);
    }
}

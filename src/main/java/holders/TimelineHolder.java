package holders;

import app.ui.DateChangeListener;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

import org.joda.time.DateTime;

/**
 * Merged holder of the timeline screen. Kind 8: the date header's listener, target is the
 * TimeLineFragment, which reloads for the new date. Kind 9: the model of a timeline row, item is
 * the Timeline shown.
 */
public final class TimelineHolder implements DateChangeListener {
    public final int kind;
    public final Object target;
    public Object item;

    public TimelineHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDateIncreased(DateTime date) {
        ((TimeLineFragment) target).setSelectedDate(date);
    }

    @Override
    public void onDateDecreased(DateTime date) {
        ((TimeLineFragment) target).setSelectedDate(date);
    }
}

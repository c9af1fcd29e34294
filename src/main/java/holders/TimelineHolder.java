package holders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.DateChangeListener;

import java.util.ArrayList;

import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

import org.joda.time.DateTime;

/**
 * Merged holder. Kind 3: pull-to-refresh of the support squad list, target is the
 * DigiCaresSquadActivity, which fetches the list again. Kind 8: the date header's listener, target
 * is the TimeLineFragment, which reloads for the new date. Kind 9: the model of a timeline row, item
 * is the Timeline shown. Kind 29: the header lines of one multipart part.
 */
public final class TimelineHolder implements DateChangeListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;
    public Object item;
    public final ArrayList<String> lines = new ArrayList<>();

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

    @Override
    public void onRefresh() {
        ((DigiCaresSquadActivity) target).loadSquad();
    }

    public void appendLine(String line) {
        lines.add(line);
    }

    /**
     * The value of the last "name: value" line with that name, in any case; null when none.
     */
    public String getHeader(String name) {
        String value = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                value = line.substring(colon + 1).trim();
            }
        }
        return value;
    }
}

/*
 * Keeps a calendar view and a linear layout as final fields. The constructor sets both after
 * handing the root view, 0 and null to the g_2 base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding extends androidx.databinding.g_2 {
    public final MaterialCalendarView calendarView;
    public final LinearLayout linearLayout;

    public CalendarBinding(final View v, final MaterialCalendarView calendarView, final LinearLayout linearLayout) {
        super(0, v, null);
        this.calendarView = calendarView;
        this.linearLayout = linearLayout;
    }
}

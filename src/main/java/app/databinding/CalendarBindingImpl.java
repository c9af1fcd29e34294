/*
 * Fills a CalendarBinding from a root view: a view array is fetched through g with viewIdMap, its
 * slots are cast into the fields, then j and i run. dirtyFlags starts at -1, is set to 1 in the
 * constructor and is cleared only by b; d reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import my.com.pelviza.dhealth.R;

public final class CalendarBindingImpl extends CalendarBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.calendarView, 1);
        viewIdMap.put(R.id.llFilter, 2);
    }

    public CalendarBindingImpl(final View v) {
        // Passes 3 to cover root slot 0 plus slots 1 and 2 named in viewIdMap.
        this(v, androidx.databinding.g_2.g(v, 3, CalendarBindingImpl.viewIdMap));
    }
    private CalendarBindingImpl(final View v, final Object[] views) {
        // The calendar view comes from slot 1 and the linear layout from slot 2 (R.id.llFilter).
        super(v, (MaterialCalendarView)views[1], (LinearLayout)views[2]);
        ((LinearLayout)views[0]).setTag((Object)null);
        this.j(v);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

    @Override
    public final boolean h(final int n, final Object o) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

package calendar;

import time.CalendarDate;

/**
 * One month page of a calendar, named by a date in it.
 */
public final class MonthItem {
    public final CalendarDate date;

    private MonthItem(CalendarDate date) {
        this.date = date;
    }

    public static MonthItem of(CalendarDate date) {
        return new MonthItem(date);
    }
}

package calendar;

/**
 * Months of a calendar pager, by position.
 */
public interface MonthIndex {
    int getCount();

    MonthItem getItem(int position);

    int indexOf(MonthItem item);
}

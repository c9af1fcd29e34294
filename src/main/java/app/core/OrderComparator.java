/*
 * Sorts values in one of several fixed orderings, chosen by the integer passed at construction:
 * view depth, strings, file modification times, natural order, prefetch tasks, page and child
 * positions, keyed objects, ranks and map-entry key lengths. compare casts both arguments to the
 * type its case expects, so a comparator must only be given elements of that type or it throws
 * ClassCastException. Any value outside 0 to 18 falls through to comparing the key fields of
 * KeyedElement objects.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import keyed.KeyedElement;
import keyed.KeyedEntry;
import keyed.KeyedGroup;
import keyed.KeyedItem;
import keyed.KeyedPair;
import keyed.KeyedRecord;
import keyed.KeyedValue;

import ordering.ValueComparisons;

import pager.PageInfo;
import pager.PageLayoutParams;

import recycler.PrefetchTask;

import viewsupport.ViewDepth;
import viewsupport.ViewSupport;

/* Groups several comparators; the constructor argument selects which one is used. */
public final class OrderComparator implements Comparator {
    /**
     * Set once at construction, so a comparator instance keeps the same ordering for its whole
     * life.
     */
    public final int type;

    public OrderComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i2 = 0;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                float elevation = ViewDepth.getZ(view);
                float elevation2 = ViewDepth.getZ(view2);
                // Higher Z sorts first: Z 8 against Z 2 returns -1, and equal Z returns 0.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                // The identity check makes two nulls equal. Otherwise a null sorts before any
                // string, and non-null strings compare without regard to case, so "abc" and "ABC"
                // are equal.
                if (str == str2) {
                    return 0;
                }
                if (str == null) {
                    return -1;
                }
                if (str2 == null) {
                    return 1;
                }
                return String.CASE_INSENSITIVE_ORDER.compare(str, str2);
            case 2:
                File file = (File) obj;
                File file2 = (File) obj2;
                long lastModified = file.lastModified();
                long lastModified2 = file2.lastModified();
                // The oldest modification time sorts first; explicit comparisons are used rather
                // than subtracting the longs.
                if (lastModified < lastModified2) {
                    return -1;
                }
                return lastModified > lastModified2 ? 1 : 0;
            case 3:
                s0_2.w(obj);
                s0_2.w(obj2);
                throw null;
            case 4:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 5:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                // Tasks that have a RecyclerView sort before tasks without one. When both or
                // neither have one, immediate tasks go first.
                if ((recyclerView == null) != (task2.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean immediate = task.immediate;
                if (immediate != task2.immediate) {
                    return !immediate ? 1 : -1;
                }
                // The reversed subtraction puts larger velocity first: velocities 10 and 4 give 4
                // - 10 = -6, so the first task leads. Ties then go to the smaller distance, and a
                // tie on all four criteria yields 0 through i2.
                int i4 = task2.velocity - task.velocity;
                if (i4 != 0) {
                    return i4;
                }
                int i5 = task.distance - task2.distance;
                return i5 != 0 ? i5 : i2;
            case 6:
                Long l = (Long) obj;
                Long l2 = (Long) obj2;
                // Long.compare gives ascending order with no overflow, even for values far apart.
                return Long.compare(l.longValue(), l2.longValue());
            case 7:
                PageInfo info = (PageInfo) obj;
                PageInfo info2 = (PageInfo) obj2;
                return info.position - info2.position;
            case 8:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Both children must carry PageLayoutParams, or the cast throws.
                PageLayoutParams params = (PageLayoutParams) view3.getLayoutParams();
                PageLayoutParams params2 = (PageLayoutParams) view4.getLayoutParams();
                boolean isDecor = params.isDecor;
                // Non-decor views sort before decor views. Among views of the same kind, the lower
                // position comes first.
                if (isDecor != params2.isDecor) {
                    return isDecor ? 1 : -1;
                }
                return params.position - params2.position;
            case 9:
                // Cases 9 to 16 and the default differ only in the class they cast to. Each one
                // orders by that object's key field through ValueComparisons.compareValues.
                return ValueComparisons.compareValues(((KeyedEntry) obj).key, ((KeyedEntry) obj2).key);
            case 10:
                return ValueComparisons.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 11:
                return ValueComparisons.compareValues(((KeyedRecord) obj).key, ((KeyedRecord) obj2).key);
            case 12:
                return ValueComparisons.compareValues(((KeyedValue) obj).key, ((KeyedValue) obj2).key);
            case 13:
                return ValueComparisons.compareValues(((keyed.KeyedNode) obj).key, ((keyed.KeyedNode) obj2).key);
            case 14:
                return ValueComparisons.compareValues(((KeyedGroup) obj).key, ((KeyedGroup) obj2).key);
            case 15:
                return ValueComparisons.compareValues(((KeyedPair) obj).key, ((KeyedPair) obj2).key);
            case 16:
                return ValueComparisons.compareValues(((keyed.KeyedSlot) obj).key, ((keyed.KeyedSlot) obj2).key);
            case 17:
                ranking.RankedItem item = (ranking.RankedItem) obj;
                ranking.RankedItem item2 = (ranking.RankedItem) obj2;
                // Ranks sort in ascending order: ranks 2 and 5 give -3.
                return item.rank - item2.rank;
            case 18:
                // The arguments are swapped so that longer String keys sort first: keys "ab" and
                // "abcd" give 4 - 2 = 2, placing "abcd" ahead.
                return ((String) ((Map.Entry) obj2).getKey()).length() - ((String) ((Map.Entry) obj).getKey()).length();
            default:
                return ValueComparisons.compareValues(((KeyedElement) obj).key, ((KeyedElement) obj2).key);
        }
    }
}

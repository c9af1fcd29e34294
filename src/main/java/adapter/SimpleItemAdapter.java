/*
 * Joins an optional header group, child groups and an optional footer group into one ItemGroup,
 * positioned in that order. It observes every part it holds and re-reports their changes to its
 * own observers, shifted by that part's offset. When visible is set, a move between an empty and a
 * non-empty body is sent as a full change, because header and footer rows appear or vanish with
 * it.
 */
package adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A section of rows: an optional header, the added groups, then an optional footer. With visible
 * set, the header and footer show only while the section has rows of its own.
 */
public class SimpleItemAdapter implements ItemGroup, ItemObserver {
    /**
     * A plain list: registering one observer twice makes it receive every event twice.
     */
    public static final class Observable {
        public final ArrayList<ItemObserver> observers = new ArrayList<>();
    }

    public final Observable observable = new Observable();
    public final ArrayList<ItemGroup> children = new ArrayList<>();
    public ItemGroup header;
    public ItemGroup footer;
    /**
     * Defaults to false, so header and footer show even when there are no child rows.
     */
    public boolean visible;

    public SimpleItemAdapter() {
    }

    public SimpleItemAdapter(ItemGroup header) {
        setHeader(header);
    }

    private boolean extrasShown() {
        return !visible || getBodyCount() > 0;
    }

    /**
     * Built fresh on each call, so lookups follow the current hiding of header and footer.
     */
    private List<ItemGroup> parts() {
        ArrayList<ItemGroup> parts = new ArrayList<>();
        if (header != null && extrasShown()) parts.add(header);
        parts.addAll(children);
        if (footer != null && extrasShown()) parts.add(footer);
        return parts;
    }

    public final int getBodyCount() {
        int count = 0;
        for (ItemGroup group : children) count += group.getItemCount();
        return count;
    }

    public final int getHeaderCount() {
        return header != null && extrasShown() ? header.getItemCount() : 0;
    }

    public final int getFooterCount() {
        return footer != null && extrasShown() ? footer.getItemCount() : 0;
    }

    /**
     * This is the footer's first position, where add places new child rows.
     */
    public final int getItemCountWithoutFooter() {
        return getHeaderCount() + getBodyCount();
    }

    @Override
    public final int getItemCount() {
        return getItemCountWithoutFooter() + getFooterCount();
    }

    /**
     * Example: header of 1, children of 2 rows, footer of 1; position 3 passes 1, then 2, and
     * returns the footer's item 0.
     */
    @Override
    public final AdapterItem getItem(int position) {
        for (ItemGroup group : parts()) {
            int count = group.getItemCount();
            if (position < count) return group.getItem(position);
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    /**
     * The first part that gives a non-negative position wins, shifted by the rows of the parts
     * before it.
     */
    @Override
    public final int getPosition(AdapterItem item) {
        int offset = 0;
        for (ItemGroup group : parts()) {
            int position = group.getPosition(item);
            if (position >= 0) return offset + position;
            offset += group.getItemCount();
        }
        return -1;
    }

    private int offsetOf(ItemGroup child) {
        int offset = 0;
        for (ItemGroup group : parts()) {
            if (group == child) return offset;
            offset += group.getItemCount();
        }
        return -1;
    }

    public final void add(ItemGroup group) {
        // Read before the add. With visible set, a body going from empty to filled also shows
        // header and footer, so a full change is sent instead of an insert.
        boolean wasEmpty = getBodyCount() == 0;
        int start = getItemCountWithoutFooter();
        children.add(group);
        group.registerObserver(this);
        if (visible && wasEmpty) notifyChanged();
        else notifyItemRangeInserted(start, group.getItemCount());
    }

    public final void addAll(Collection<? extends ItemGroup> groups) {
        boolean wasEmpty = getBodyCount() == 0;
        int start = getItemCountWithoutFooter();
        // One insert covers the whole batch, summing each group's size as it is added.
        int count = 0;
        for (ItemGroup group : groups) {
            children.add(group);
            group.registerObserver(this);
            count += group.getItemCount();
        }
        if (visible && wasEmpty) notifyChanged();
        else notifyItemRangeInserted(start, count);
    }

    public final void removeAll(Collection<? extends ItemGroup> groups) {
        for (ItemGroup group : groups) group.unregisterObserver(this);
        children.removeAll(groups);
        // The removed positions are not computed, so a full change is sent.
        notifyChanged();
    }

    public final void clear() {
        // A copy is passed so that the argument is not the list being emptied.
        removeAll(new ArrayList<>(children));
    }

    public final void setHeader(ItemGroup group) {
        // The old header stops being observed first, so its later events are not forwarded; every
        // call, null included, ends in a full change.
        if (header != null) header.unregisterObserver(this);
        header = group;
        if (group != null) group.registerObserver(this);
        notifyChanged();
    }

    public final void setFooter(ItemGroup group) {
        if (footer != null) footer.unregisterObserver(this);
        footer = group;
        if (group != null) group.registerObserver(this);
        notifyChanged();
    }

    public final void removeFooter() {
        setFooter(null);
    }

    public final void refresh() {
        notifyChanged();
    }

    public final void notifyChanged() {
        // Iterates a copy, so an observer may register or unregister during the callback.
        for (ItemObserver observer : new ArrayList<>(observable.observers)) observer.onChanged(this);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (ItemObserver observer : new ArrayList<>(observable.observers)) observer.onItemRangeInserted(this, positionStart, itemCount);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (ItemObserver observer : new ArrayList<>(observable.observers)) observer.onItemRangeRemoved(this, positionStart, itemCount);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (ItemObserver observer : new ArrayList<>(observable.observers)) observer.onItemRangeChanged(this, positionStart, itemCount);
    }

    @Override
    public final void registerObserver(ItemObserver observer) {
        observable.observers.add(observer);
    }

    @Override
    public final void unregisterObserver(ItemObserver observer) {
        observable.observers.remove(observer);
    }

    @Override
    public final void onChanged(ItemGroup group) {
        notifyChanged();
    }

    @Override
    public final void onItemRangeChanged(ItemGroup group, int positionStart, int itemCount) {
        // A hidden header or footer gives -1, and its range changes are dropped.
        int offset = offsetOf(group);
        if (offset >= 0) notifyItemRangeChanged(offset + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(ItemGroup group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        // Checked after the child has changed: if the body now holds exactly the inserted rows, it
        // was empty before, so header and footer appear. Example: with an empty body, a child
        // inserts 3 rows and getBodyCount() is 3.
        if (visible && children.contains(group) && getBodyCount() == itemCount) notifyChanged();
        else if (offset >= 0) notifyItemRangeInserted(offset + positionStart, itemCount);
        else notifyChanged();
    }

    @Override
    public final void onItemRangeRemoved(ItemGroup group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        // A removal that empties the body hides header and footer, so a full change replaces the
        // range.
        if (visible && children.contains(group) && getBodyCount() == 0) notifyChanged();
        else if (offset >= 0) notifyItemRangeRemoved(offset + positionStart, itemCount);
        else notifyChanged();
    }
}

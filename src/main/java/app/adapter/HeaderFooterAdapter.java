/*
 * Adapts an item list for a RecyclerView with an optional header row at position 0 and an optional
 * footer row at the last position. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all use the same header, footer and footerEnabled tests. Header rows are tagged
 * -2, footer rows -3 and all others -1, and each is routed to a subclass create or bind hook. The
 * footer counts only while footerEnabled is set; hideFooter clears it and refreshes the whole
 * list.
 */
package app.adapter;

import android.view.ViewGroup;

import app.holder.FooterViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import c1.a0_2;

import java.util.Collections;
import java.util.List;

public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<a0_2> {
    public List items = Collections.EMPTY_LIST;
    public Object header;
    public Object footer;
    public boolean footerEnabled = true;

    @Override
    public final int getItemCount() {
        // Example: header and footer set, footer enabled and three items give 5 rows: 0 header, 1
        // to 3 items, 4 footer.
        int count = items.size();
        if (header != null) count++;
        if (footer != null && footerEnabled) count++;
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (header != null && position == 0) {
            return -2;
        } else if (isFooter(position)) {
            return -3;
        } else {
            return -1;
        }
    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == -2) {
            return createHeaderViewHolder(viewGroup);
        } else if (viewType == -3) {
            return createFooterViewHolder(viewGroup);
        } else {
            return createItemViewHolder(viewGroup);
        }
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        if (header != null && position == 0) {
            bindHeader(holder);
        } else if (isFooter(position)) {
            bindFooter(holder);
        } else {
            // bindItem receives the adapter position, not the list index; getItem converts between
            // them.
            bindItem(holder, position);
        }
    }

    @Override
    public final void onViewAttachedToWindow(a0_2 holder) {
        int position = holder.b();
        if (header == null || position != 0) {
            isFooter(position);
        }
    }

    public final Object getItem(int index) {
        int position = index;
        // The header offset applies only when items is non-empty; with a header, position 1 maps
        // to items.get(0).
        if (header != null && items.size() > 0) {
            position -= 1;
        }
        return items.get(position);
    }

    public void bindHeader(a0_2 holder) {
        // default no-op
    }

    public abstract void bindFooter(a0_2 holder);

    public abstract void bindItem(a0_2 holder, int position);

    /**
     * Clearing the flag drops the footer slot from getItemCount(), and isFooter follows.
     */
    public final void hideFooter() {
        footerEnabled = false;
        notifyDataSetChanged();
    }

    public a0_2 createHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    public abstract FooterViewHolder createFooterViewHolder(ViewGroup viewGroup);

    public final boolean isFooter(int position) {
        // Relies on getItemCount(), so only the last position counts, and only while the footer is enabled.
        return footer != null && footerEnabled && position == getItemCount() - 1;
    }

    public abstract a0_2 createItemViewHolder(ViewGroup viewGroup);
}

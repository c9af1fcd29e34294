/*
 * Flattens its groups into one RecyclerView row list: a row's position is the row count of all
 * earlier groups plus its position inside its own group. It observes each added group and turns
 * group-relative change reports into absolute notify calls. Each row's layout id serves as its
 * view type, which onCreateViewHolder inflates with data binding.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.BindingRequest;
import app.tasks.RequestTask;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a list of groups. Each row's view type is its item's layout id; the
 * item fills the inflated binding, and a row click goes to onItemClickListener.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BindingRequest> implements ItemObserver {
    public final ArrayList<ItemGroup> groups = new ArrayList<>();
    public ItemListener onItemClickListener;
    /**
     * Must match the grid's span count, because items size themselves against this value.
     */
    public int spanCount = 1;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(spanCount);
        }
    };

    public final void addAdapter(ItemGroup group) {
        // Taken before adding, so the inserted range starts right after the earlier groups' rows.
        int start = getItemCount();
        groups.add(group);
        group.registerObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public final AdapterItem getItem(int position) {
        // Example: with groups of 2 and 3 rows, position 3 passes the first group (3-2=1) and
        // returns item 1 of the second.
        for (ItemGroup group : groups) {
            int count = group.getItemCount();
            if (position < count) return group.getItem(position);
            position -= count;
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    private int offsetOf(ItemGroup child) {
        int offset = 0;
        for (ItemGroup group : groups) {
            if (group == child) return offset;
            offset += group.getItemCount();
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        // Summed afresh on each call, so a change in a group's size shows at once.
        int count = 0;
        for (ItemGroup group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItem(position).getLayoutId();
    }

    @Override
    public final BindingRequest onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so it can be inflated directly.
        return new BindingRequest(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(BindingRequest holder, int position) {
        AdapterItem item = getItem(position);
        // Set on every bind, because holders are reused across positions.
        holder.request = item;
        holder.result = onItemClickListener;
        ((RequestTask) item).bind(holder.binding);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(holder.callback);
        }
    }

    @Override
    public final void onChanged(ItemGroup group) {
        notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(ItemGroup group, int positionStart, int itemCount) {
        // Example: a group that comes after 4 rows and reports start 1 notifies position 5.
        notifyItemRangeChanged(offsetOf(group) + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(ItemGroup group, int positionStart, int itemCount) {
        notifyItemRangeInserted(offsetOf(group) + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(ItemGroup group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(offsetOf(group) + positionStart, itemCount);
    }
}

package adapter;

/**
 * Told when the rows of a group change; positions are relative to that group.
 */
public interface ItemObserver {
    void onChanged(ItemGroup group);

    void onItemRangeChanged(ItemGroup group, int positionStart, int itemCount);

    void onItemRangeInserted(ItemGroup group, int positionStart, int itemCount);

    void onItemRangeRemoved(ItemGroup group, int positionStart, int itemCount);
}

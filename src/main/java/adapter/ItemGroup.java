package adapter;

/**
 * A run of adapter rows: a single item or a section of items.
 */
public interface ItemGroup {
    int getItemCount();

    AdapterItem getItem(int position);

    int getPosition(AdapterItem item);

    void registerObserver(ItemObserver observer);

    void unregisterObserver(ItemObserver observer);
}

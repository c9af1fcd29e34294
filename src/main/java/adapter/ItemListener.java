package adapter;

/**
 * Told when a row's item is clicked.
 */
public interface ItemListener {
    void j(AdapterItem item);
}

package app.compat;

import android.util.SparseArray;

import app.graphics.Insets;

/**
 * The insets of each inset type mask; a type never set has none.
 */
public class WindowInsetsImpl {
    private final SparseArray<Insets> insetsByType = new SparseArray<>();

    public void setInsets(int typeMask, Insets insets) {
        insetsByType.put(typeMask, insets);
    }

    public Insets getInsets(int typeMask) {
        Insets insets = insetsByType.get(typeMask);
        return insets != null ? insets : new Insets(0, 0, 0, 0);
    }
}

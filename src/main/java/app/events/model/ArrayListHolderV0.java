/*
 * Carries one raw ArrayList, set once by the constructor; the list is stored as given, not copied.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListHolderV0 {
    public final ArrayList items;

    public ArrayListHolderV0(ArrayList items) {
        this.items = items;
    }
}

/*
 * Carries one raw ArrayList, set once by the constructor; the list is stored as given, not copied.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListHolderJ {
    public final ArrayList items;

    public ArrayListHolderJ(ArrayList items) {
        this.items = items;
    }
}

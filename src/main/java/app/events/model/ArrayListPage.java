/*
 * Bundles a raw ArrayList with total and offset counts in public mutable fields.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListPage {
    public ArrayList items;
    public int total;
    public int offset;
}

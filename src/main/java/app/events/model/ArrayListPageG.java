/*
 * Bundles a raw ArrayList with offset, limit and total counts in mutable fields.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListPageG {
    public ArrayList items;
    public int offset;
    public int limit;
    public int total;
}

/*
 * Bundles a raw List with total and offset counts in public mutable fields.
 */
package app.events.model;

import java.util.List;

public final class ListPageW {
    public List items;
    public int total;
    public int offset;
}

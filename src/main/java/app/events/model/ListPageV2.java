/*
 * Bundles a raw List with total and offset counts in public mutable fields.
 */
package app.events.model;

import java.util.List;

public final class ListPageV2 {
    public List items;
    public int total;
    public int offset;
}

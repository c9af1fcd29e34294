/*
 * Pairs a raw List with a total count in public mutable fields.
 */
package app.events.model;

import java.util.List;

public final class ItemPage {
    public List items;
    public int total;
}

/*
 * Pairs a raw ArrayList with a total count in public mutable fields.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListPageF {
    public ArrayList items;
    public int total;
}

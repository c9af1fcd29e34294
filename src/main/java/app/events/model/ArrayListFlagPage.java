/*
 * Bundles a raw ArrayList with total and offset counts and a hasMore flag, all publicly mutable.
 */
package app.events.model;

import java.util.ArrayList;

public final class ArrayListFlagPage {
    public ArrayList items;
    public int total;
    public int offset;
    public boolean hasMore;
}

/*
 * Holds one raw List in a public mutable field, null until assigned.
 */
package app.events.model;

import java.util.List;

public final class ListHolderO {
    public List items;
}

package app.collections;

import java.util.ArrayList;

/**
 * An entry of a circular linked map; a new entry links to itself.
 */
public class LinkedListNode {
    public final Object key;
    public ArrayList values;
    public LinkedListNode next = this;
    public LinkedListNode prev = this;

    public LinkedListNode(Object key) {
        this.key = key;
    }
}

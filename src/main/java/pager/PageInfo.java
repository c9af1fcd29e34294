/*
 * Mutable holder of a single integer page position.
 */
package pager;

public class PageInfo {
    public int position;
}

package app.view;

/**
 * Tells whether a child's edges lie where the flags ask, relative to its parent's.
 */
public class ViewBoundsChecker {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /**
     * Each group of four flag bits asks how one child edge compares with one parent edge (bit 1
     * greater, 2 equal, 4 less): bits 0-3 child start to parent start, 4-7 child start to parent
     * end, 8-11 child end to parent start, 12-15 child end to parent end.
     */
    public boolean matches() {
        if ((flags & 7) != 0 && (flags & compare(childStart, parentStart)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(childStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(childEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (flags & 0x7000) == 0 || (flags & (compare(childEnd, parentEnd) << 12)) != 0;
    }
}

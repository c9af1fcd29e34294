/*
 * Mutable holder for two objects whose equality and hash depend on both slots; a null in one slot
 * matches only a null in the same slot of the other pair.
 */
package app.pair;

public final class Pair
{
    public Object first;
    public Object second;

    @Override
    public final boolean equals(Object obj) {
        if(!(obj instanceof Pair))
            return false;
        obj = (Pair)obj;
        // Each slot first compares by reference, which also matches two nulls, then calls equals
        // on the other pair's value.
        return (((Pair) (obj)).first == first || ((Pair) (obj)).first != null && ((Pair) (obj)).first.equals(first)) && (((Pair) (obj)).second == second || ((Pair) (obj)).second != null && ((Pair) (obj)).second.equals(second));
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int j;
        if(first == null)
            j = 0;
        else
            j = first.hashCode();
        if(second != null)
            i = second.hashCode();
        // XOR makes swapped pairs hash alike, and equal slots give 0, as ("a","a") does.
        return j ^ i;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Pair{")).append(first).append(" ").append(second).append("}").toString();
    }
}

/*
 * Copies any collection into a new ArrayList, keeping the collection's iteration order.
 */
package lists;

import java.util.ArrayList;
import java.util.Collection;

public final class ListCopier {

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }
}

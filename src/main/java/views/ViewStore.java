/*
 * One process-wide, raw-typed WeakHashMap whose entries drop once their keys are unreferenced.
 */
package views;

import java.util.WeakHashMap;

public final class ViewStore {
    public static final WeakHashMap map = new WeakHashMap();
}

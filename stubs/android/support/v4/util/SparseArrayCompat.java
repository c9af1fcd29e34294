// Stand-in for the old support library's SparseArrayCompat (not served): hands on to AndroidX's.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}

package com.google.android.gms.internal.measurement;

/**
 * A pair of values held for a callback.
 */
public class Q1_2 {
    public Object b;
    public Object c;
}

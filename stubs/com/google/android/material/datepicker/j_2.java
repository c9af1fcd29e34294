// Stands in for Material's calendar under the release build's short name; holds only the members the app's code uses.
package com.google.android.material.datepicker;

/**
 * Material's calendar under its short name: e is its selector (1 day, 2 year), which k(int)
 * switches.
 */
public class j_2 {
    public int e;

    public void k(int selector) {
        e = selector;
    }
}

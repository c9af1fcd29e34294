// Stands in for Material's date picker under the release build's short name; holds only the members the app's code uses.
package com.google.android.material.datepicker;

import android.widget.Button;

/**
 * Material's date picker under its short name: its confirm button and the refresh of its
 * selection state.
 */
public abstract class k_2 {
    public Button U;

    public abstract void m();
}

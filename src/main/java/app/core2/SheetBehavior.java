package app.core2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A BottomSheetBehavior that keeps the inset settings and sizes its insets listener reads: l gesture inset, n/o/p padding for bottom, left and right, r/s/t margins for left, right and top, u bottom inset, v top inset.
 */
public class SheetBehavior extends BottomSheetBehavior {
    public int l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    public boolean s;
    public boolean t;
    public int u;
    public int v;

    public void J() {
        setPeekHeight(getPeekHeight());
    }
}

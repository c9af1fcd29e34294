/*
 * Watches a bottom sheet once MyBottomSheetDialog.onStart registers it as the dialog's
 * sheetCallback. When the sheet reaches STATE_HIDDEN it cancels the dialog, so swiping the sheet
 * away also closes the dialog; slide offsets are ignored.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes its bottom sheet dialog once the sheet is swiped away.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MyBottomSheetDialog dialog;

    public SheetCallback(MyBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.cancel();
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}

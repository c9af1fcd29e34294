package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's bottom sheet dialog with its settings open as fields: whether back and an outside
 * touch dismiss it, the sheet callback and the theme's light flag.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {
    public boolean dismissible;
    public boolean dismissOnOutsideTouch;
    public boolean themeFlag;
    public SheetCallback sheetCallback;

    public MyBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissOnOutsideTouch);
        if (sheetCallback != null) getBehavior().addBottomSheetCallback(sheetCallback);
    }
}

package x4;

import android.app.Dialog;
import android.content.Context;

/**
 * Material's bottom sheet dialog under its short name: i is whether it is cancelable, j whether a
 * touch outside cancels it and k whether j has been read from the theme.
 */
public class h extends Dialog {
    public boolean i;
    public boolean j;
    public boolean k;

    public h(Context context) {
        super(context);
    }
}

// Stands in for AppCompat Toolbar with its menu host (U) and menu-item listener (W) open; holds only the members the app's code uses.
package l;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;

public class ToolbarFields extends Toolbar {
    public MenuHostHelper U;
    public Y0_2 W;

    public ToolbarFields(Context context) {
        super(context);
    }
}

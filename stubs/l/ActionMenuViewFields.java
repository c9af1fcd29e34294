// Stands in for AppCompat ActionMenuView with its item-click listener (A) and menu callback (v) open; holds only the members the app's code uses.
package l;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

public class ActionMenuViewFields extends ActionMenuView {
    public m_2 A;
    public MenuBuilder.Callback v;

    public ActionMenuViewFields(Context context) {
        super(context);
    }
}

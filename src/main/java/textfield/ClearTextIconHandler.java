package textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field: the field it clears, and the icon state to refresh.
 */
public abstract class ClearTextIconHandler {
    public EditText editText;

    public abstract void refreshState();
}

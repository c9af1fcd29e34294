package textfield;

import android.widget.EditText;

/**
 * The password-toggle end icon of a text field: the field it shows or hides, and the icon state to
 * refresh.
 */
public abstract class PasswordToggleIconHandler {
    public EditText textView;

    public abstract void refreshState();
}

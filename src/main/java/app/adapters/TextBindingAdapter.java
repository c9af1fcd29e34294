package app.adapters;

import android.text.Spanned;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Static helpers the bindings call: text setting that skips unchanged text, and a one-element list.
 */
public final class TextBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}

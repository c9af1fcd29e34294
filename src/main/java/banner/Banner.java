/*
 * Wraps a Snackbar made for a view and keeps its context. setAction returns the wrapper, so calls
 * chain before show. ATTRS lists the single Material snackbar button style attribute.
 */
package banner;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A Material Snackbar under the name the platform code gives it.
 */
public final class Banner {
    public static final int[] ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar snackbar;
    public final Context context;

    private Banner(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.context = snackbar.getContext();
    }

    /**
     * duration takes Snackbar's LENGTH constants or a custom time in milliseconds.
     */
    public static Banner make(View view, CharSequence text, int duration) {
        return new Banner(Snackbar.make(view, text, duration));
    }

    public Banner setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}

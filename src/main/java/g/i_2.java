/*
 * Extends AlertDialog.Builder so that chained setters return i_2. Every dialog goes through an
 * overridden create that applies the values held in a.
 */
package g;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog.Builder under its short name, with its parameters open as field a.
 */
public class i_2 extends AlertDialog.Builder {
    public final f_2 a;

    public i_2(Context context) {
        super(context);
        a = new f_2(context);
    }

    public i_2 a(int titleId) {
        setTitle(titleId);
        return this;
    }

    /**
     * Because create is overridden, the shown dialog carries a's values.
     */
    public AlertDialog b() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    @Override
    public i_2 setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public i_2 setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public i_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public i_2 setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public i_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public i_2 setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        // Values in a are applied after any set through the builder's own setters, so a non-null
        // entry in a overrides them. Null entries leave earlier settings untouched.
        if (a.f != null) super.setMessage(a.f);
        if (a.g != null) super.setPositiveButton(a.g, a.h);
        if (a.i != null) super.setNegativeButton(a.i, a.j);
        if (a.k != null) super.setNeutralButton(a.k, a.l);
        if (a.o != null) super.setItems(a.o, a.q);
        // Always applied, so a.m, true by default, decides cancelability even when setCancelable
        // was called on the builder.
        super.setCancelable(a.m);
        return super.create();
    }
}

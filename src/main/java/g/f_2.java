package g;

import android.content.Context;
import android.content.DialogInterface;

/**
 * AppCompat's AlertController.AlertParams under its short name: the message, button and item
 * settings that {@link i_2} applies when it creates the dialog.
 */
public class f_2 {
    public final Context a;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public boolean m = true;

    public f_2(Context context) {
        this.a = context;
    }
}

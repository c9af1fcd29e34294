package g;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * AppCompat's alert controller under its short name: the three buttons, the messages they send
 * and the handler that dismisses the dialog.
 */
public class h {
    public Object b;
    public View k;
    public Message m;
    public View o;
    public Message q;
    public View s;
    public Message u;
    public Handler K;
}

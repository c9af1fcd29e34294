package app.dispatch;

import androidx.core.content.res.ResourcesCompat;

import app.events.DispatchAdapter;

/**
 * Reports a failed font load, with its code, to the font callback the adapter holds.
 */
public class DispatchTask implements Runnable {
    public final int code;
    public final int kind;
    public final Object target;

    public DispatchTask(int code, int kind, Object target) {
        this.code = code;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ResourcesCompat.FontCallback) ((DispatchAdapter) target).target).onFontRetrievalFailed(code);
    }
}

package app.runner;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.events.DispatchAdapter;

/**
 * Delivers a loaded typeface on the thread that runs it. Kind 18: target is the adapter holding
 * the font callback; any other kind: target is the font callback itself.
 */
public class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        Object callback = kind == 18 ? ((DispatchAdapter) target).target : target;
        ((ResourcesCompat.FontCallback) callback).onFontRetrieved((Typeface) payload);
    }
}

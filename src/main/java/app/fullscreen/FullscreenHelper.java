package app.fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.runnables.HideRunnable;
import app.systemui.FullscreenController;

/**
 * Full-screen handling of a video screen: the controller of its window's system UI, and the
 * delayed hide of the bars (HideRunnable kind 4) posted on the main thread.
 */
public final class FullscreenHelper {
    public final Object handler;
    public final Object controller;
    public final Object hideRunnable;

    public FullscreenHelper(Activity activity) {
        handler = new Handler(Looper.getMainLooper());
        controller = new FullscreenController(activity.getWindow().getDecorView());
        hideRunnable = new HideRunnable(4, controller);
    }
}

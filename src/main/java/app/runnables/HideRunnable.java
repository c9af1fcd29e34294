package app.runnables;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.systemui.FullscreenController;
import app.ui2.FullscreenChromeClient;

/**
 * Work posted to hide the system bars, picked by kind. 3: the web page's custom view (a video
 * going full screen) is laid over the whole window and the bars are hidden. 4: the video player's
 * content view goes full screen.
 */
public final class HideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            FullscreenController controller = (FullscreenController) target;
            controller.contentView.setSystemUiVisibility(controller.getFullscreenFlags());
            return;
        }
        FullscreenChromeClient client = (FullscreenChromeClient) target;
        Window window = client.activity.getWindow();
        ((FrameLayout) window.getDecorView()).addView(client.customView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        client.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}

package app.systemui;

import android.view.View;

/**
 * The system UI flags of a screen's content view: shown bars (getSystemUiFlags) or a full-screen
 * video with the bars hidden (getFullscreenFlags).
 */
public final class FullscreenController {
    public final View contentView;

    public FullscreenController(View contentView) {
        this.contentView = contentView;
    }

    public int getSystemUiFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    public int getFullscreenFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}

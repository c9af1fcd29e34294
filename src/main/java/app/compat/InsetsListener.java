package app.compat;

import android.view.View;

/**
 * Told the window insets a view receives.
 */
public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}

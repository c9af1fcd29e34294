/*
 * Applies the system bar insets to a view as padding and consumes them.
 */
package handlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {

    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Kind 26 shares the default branch, so every kind takes this path.
        switch (kind) {
            case 26:
            default:
                // Keeps the content clear of the status and navigation bars.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Replaces any padding the view had, so padding set in the layout is lost.
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                // CONSUMED stops these insets from reaching the view's children.
                return WindowInsetsCompat.CONSUMED;
        }
    }
}

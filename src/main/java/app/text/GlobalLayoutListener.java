package app.text;

import android.text.Layout;
import android.view.ViewTreeObserver;

import my.com.pelviza.dhealth.widget.ReadMoreTextView;

/**
 * Waits for a ReadMoreTextView's first layout (kind 0): then the text end of its last shown line
 * is known, and the trimmed text is drawn once.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ReadMoreTextView view;

    public GlobalLayoutListener(int kind, ReadMoreTextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        Layout layout = view.getLayout();
        if (layout == null) return;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int line = Math.min(view.trimLines, layout.getLineCount()) - 1;
        view.availableWidth = line < 0 ? 0 : layout.getLineEnd(line);
        view.updateDisplayedText();
    }
}

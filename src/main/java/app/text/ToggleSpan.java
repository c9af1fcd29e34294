package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import my.com.pelviza.dhealth.widget.ReadMoreTextView;

/**
 * The "read more" / "read less" link of a ReadMoreTextView: a tap flips the view between its
 * collapsed and expanded text.
 */
public final class ToggleSpan extends ClickableSpan {
    public final ReadMoreTextView view;

    public ToggleSpan(ReadMoreTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View widget) {
        view.collapsed = !view.collapsed;
        view.updateDisplayedText();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(view.clickableTextColor);
    }
}

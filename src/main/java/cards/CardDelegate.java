package cards;

import android.graphics.Rect;

/**
 * What a card view hands its drawing implementation: its background, itself, and the shadow
 * padding to apply.
 */
public final class CardDelegate {
    public Object background;
    public Object cardView;
    public final Rect shadowPadding = new Rect();

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        ((android.view.View) cardView).setPadding(left, top, right, bottom);
    }
}

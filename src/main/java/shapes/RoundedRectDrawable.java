/*
 * Paints a filled rounded rectangle whose corners use radius on both axes. draw reads only the
 * cached bounds RectF, so updateBounds must run first and again after every bounds change; it
 * copies the given Rect or getBounds() and, when useCompatPadding is set, insets it by the
 * ShadowPadding amounts.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card background: a rounded rectangle inset by the shadow padding.
 */
public final class RoundedRectDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect.left, rect.top, rect.right, rect.bottom);
        // Example: padding 4, radius 8, preventCornerOverlap false gives h = 4 and v = 6,
        // shrinking each side by those amounts.
        if (useCompatPadding) {
            float h = ShadowPadding.horizontalPadding(padding, radius, preventCornerOverlap);
            float v = ShadowPadding.verticalPadding(padding, radius, preventCornerOverlap);
            bounds.inset(h, v);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

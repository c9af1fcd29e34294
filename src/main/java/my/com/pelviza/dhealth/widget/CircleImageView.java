/*
 * Image view kept square: after normal measuring, the height is replaced by the measured width.
 */
package my.com.pelviza.dhealth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // If measuring gives a width of 300, the view becomes 300 by 300 whatever height was
        // measured.
        setMeasuredDimension(width, width);
    }
}

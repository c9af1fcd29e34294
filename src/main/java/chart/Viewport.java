package chart;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area and its touch (zoom and pan) matrix.
 */
public class Viewport {
    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartHeight;
}

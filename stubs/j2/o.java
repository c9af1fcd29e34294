// Stands in for PhotoView's attacher; holds only the members the app's code uses.
package j2;

import android.graphics.Matrix;

public class o {
    public final Matrix m = new Matrix();
    public float c = 1.0f;
    public float e = 3.0f;

    public float d() {
        float[] values = new float[9];
        m.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void a() {
    }
}

// Stands in for AppCompat's ActionBar; holds only the members the app's code uses.
package S3;

import android.graphics.drawable.Drawable;

public abstract class e_2 {
    public abstract void Z(Drawable drawable);

    public abstract void X(int resId);

    public abstract int s();
}

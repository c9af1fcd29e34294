/*
 * View subclass with a public float field and one Rect allocated once per instance.
 */
package v3;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class c_2 extends View {
    public float S;
    public final Rect a = new Rect();

    public c_2(Context context) {
        super(context);
    }
}

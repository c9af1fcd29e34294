package sizing;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Waits for a view to be laid out and tells the callbacks its size.
 */
public class ViewSizeWatcher {
    public final View view;
    public final ArrayList<SizeCallback> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public ViewSizeWatcher(View view) {
        this.view = view;
    }

    public static boolean isValidSize(int size) {
        return size > 0 || size == Integer.MIN_VALUE;
    }

    /**
     * The size a layout parameter asks for: wrap content is taken as the screen size, match
     * parent or another unknown size as 0.
     */
    public int targetDimension(int paramSize, boolean height) {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            return height ? metrics.heightPixels : metrics.widthPixels;
        }
        return paramSize > 0 ? paramSize : 0;
    }
}

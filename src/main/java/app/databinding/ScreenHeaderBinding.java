/*
 * Binding for the header layout with no variables. The public constructor passes a slot count of 5
 * and the id table to g. The private one hands slot 4 as an ImageView, slot 0 as the
 * CoordinatorLayout and slot 1 as the Toolbar to AppBarBinding, clears the root's tag and sets
 * dirtyFlags to 1, and b() only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import my.com.pelviza.dhealth.R;

public final class ScreenHeaderBinding extends AppBarBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.codeLabel, 2);
        viewIdToIndex.put(R.id.fullName, 3);
        viewIdToIndex.put(R.id.expandedQrImage, 4);
    }

    /**
     * Becomes 1 in the constructor and is zeroed by the first b(); h() never sets it.
     */
    public long dirtyFlags = -1L;

    public ScreenHeaderBinding(View view) {
        this(view, g(view, 5, viewIdToIndex));
    }

    // The views are mapped once and handed to the base constructor.
    private ScreenHeaderBinding(View view, Object[] objects) {
        super(view, (ImageView) objects[4],
                (CoordinatorLayout) objects[0],
                (Toolbar) objects[1]);
        coordinatorLayout.setTag(null);
        j(view);
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int variableId, Object variable) {
        return false;
    }

}

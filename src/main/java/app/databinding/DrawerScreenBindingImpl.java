/*
 * Binds no data to the drawer screen. The constructor casts slots of the array returned by g to
 * the parent's view fields, marks itself dirty and calls requestRebind. executeBindings then only
 * clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import my.com.pelviza.dhealth.R;

public final class DrawerScreenBindingImpl extends DrawerScreenBinding2 {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the array slot the constructor reads for that id, so toolbar is 2 and
        // objArr[2] is cast to Toolbar. Slot 0, cast to DrawerLayout, has no entry here.
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ivTop, 3);
        viewIdMap.put(R.id.tvSubtitle, 4);
        viewIdMap.put(R.id.tvScreenTitle, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.frameLayout, 7);
    }

    public DrawerScreenBindingImpl(View view) {
        this(view, g_2.g(view, 8, viewIdMap));
    }
    private DrawerScreenBindingImpl(View view, Object[] objArr) {
        // Slot order is not parameter order: fragmentContainer takes slot 1 (mainLayout),
        // contentFrame slot 7 (frameLayout), imageView slot 3 (ivTop) and titleView slot 5
        // (tvScreenTitle).
        super(view, (DrawerLayout) objArr[0], (FrameLayout) objArr[7], (ImageView) objArr[3], (FrameLayout) objArr[1], (RecyclerView) objArr[6], (Toolbar) objArr[2], (TextView) objArr[5]);
        // this text view is mapped but not bound
        TextView unboundTextView = (TextView) objArr[4];
        drawerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // With 1 here, hasPendingBindings reports true until executeBindings runs and zeroes
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the pending mark is cleared; no view is written, so calling this again changes
            // nothing.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h(int fieldId, Object object) {
        // No field id is accepted, so any value passed in is dropped and false is returned.
        return false;
    }
}

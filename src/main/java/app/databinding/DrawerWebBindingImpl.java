/*
 * Fills a DrawerWebBinding from a root view that is the drawer layout itself, with the toolbar, a
 * title text, the web view and a frame layout in slots 1 to 4 of viewIdMap. After super stores the
 * views, the title is checked by cast only and the drawer's tag is cleared. Then j and i run with
 * dirtyFlags set to 1; b zeroes the flags and d reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerWebBindingImpl extends DrawerWebBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.toolBar, 1);
        viewIdMap.put(R.id.medidocTitle, 2);
        viewIdMap.put(R.id.webView, 3);
        viewIdMap.put(R.id.frameLayout, 4);
    }

    public DrawerWebBindingImpl(final View v) {
        // Five slots: slot 0 for the root and 1 to 4 for the mapped ids.
        this(v, androidx.databinding.g_2.g(v, 5, DrawerWebBindingImpl.viewIdMap));
    }
    private DrawerWebBindingImpl(final View v, final Object[] views) {
        super(v, (DrawerLayout)views[0], (FrameLayout)views[4], (Toolbar)views[1], (WebView)views[3]);
        final DrawerLayout drawer = (DrawerLayout)views[0];
        final FrameLayout frame = (FrameLayout)views[4];
        // This view has no field; the cast only checks its type.
        final TextView titleView = (TextView)views[2];
        // This is the same object as views[0], since super stored slot 0 as drawerLayout.
        this.drawerLayout.setTag((Object)null);
        this.j(v);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

    @Override
    public final boolean h(final int n, final Object o) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}

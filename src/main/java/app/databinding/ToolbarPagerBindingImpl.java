/*
 * Builds a ToolbarPagerBinding from a root frame layout holding a toolbar, a title, a progress
 * bar, a content frame, a pager, a next button and a question container. The public constructor
 * requests an eight-slot array via g and viewIdMap. The private one casts the slots into the
 * parent's fields, clears the root's tag, then runs j and i with dirtyFlags at 1, which b later
 * clears and d tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import my.com.pelviza.dhealth.widget.NonScrollViewPager;
import my.com.pelviza.dhealth.R;

public final class ToolbarPagerBindingImpl extends ToolbarPagerBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.questionTitle, 2);
        viewIdMap.put(R.id.progressBar2, 3);
        viewIdMap.put(R.id.contentFrame, 4);
        viewIdMap.put(R.id.pager, 5);
        viewIdMap.put(R.id.btnNext, 6);
        viewIdMap.put(R.id.questionContainer, 7);
    }

    public ToolbarPagerBindingImpl(final View v) {
        // The 8 covers the root at slot 0 plus the seven ids at slots 1 to 7.
        this(v, androidx.databinding.g_2.g(v, 8, ToolbarPagerBindingImpl.viewIdMap));
    }
    private ToolbarPagerBindingImpl(final View v, final Object[] views) {
        // frameLayout takes slot 4 (R.id.contentFrame) while contentFrame takes slot 7
        // (R.id.questionContainer), so the field names do not match the ids. Both are FrameLayout,
        // so swapping them would compile without error.
        super(v, (Button)views[6], (FrameLayout)views[4], (NonScrollViewPager)views[5], (ProgressBar)views[3], (FrameLayout)views[7], (TextView)views[2], (Toolbar)views[1]);
        ((FrameLayout)views[0]).setTag((Object)null);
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

/*
 * Finds the fragment's five views in the inflated layout and writes them into its fields, and
 * clears them again on unbind. Every lookup is required, so a layout missing one of these ids
 * fails at bind time rather than later.
 */
package my.com.pelviza.dhealth.ui.profile;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.R;

public class TimeLineFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the unbound marker: it is null after the first unbind.
     */
    public TimeLineFragment target;

    public TimeLineFragment_ViewBinding(TimeLineFragment target, View source) {
        this.target = target;

        target.listContainer = ButterKnifeUtils.findRequiredViewAsType(source, R.id.container, "field 'listContainer'", FrameLayout.class);
        // The view is found first, then cast to the field's type; a view of another class fails
        // here with the field name in the message.
        target.recyclerview = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.empty = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", FrameLayout.class);
        target.loadMore = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.load_more, "field 'loadMore'"), R.id.load_more, "field 'loadMore'", ProgressBar.class);
        target.progressContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'"), R.id.progress_container, "field 'progressContainer'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        TimeLineFragment target = this.target;
        // A second unbind throws instead of passing silently, so only the first call clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listContainer = null;
        target.recyclerview = null;
        target.empty = null;
        target.loadMore = null;
        target.progressContainer = null;
    }
}

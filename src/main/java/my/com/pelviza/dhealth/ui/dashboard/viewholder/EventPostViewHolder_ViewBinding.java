package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import my.com.pelviza.dhealth.R;

public class EventPostViewHolder_ViewBinding implements Unbinder {
    public EventPostViewHolder target;

    public EventPostViewHolder_ViewBinding(EventPostViewHolder target, View source) {
        this.target = target;

        // A postType view that is missing or of another class fails here.
        target.postType = ButterKnifeUtils.findRequiredViewAsType(source, R.id.postType, "field 'postType'", TextView.class);
    }

    @Override
    public final void unbind() {
        EventPostViewHolder target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.postType = null;
    }
}

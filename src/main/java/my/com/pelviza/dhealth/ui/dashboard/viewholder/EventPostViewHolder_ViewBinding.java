package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import my.com.pelviza.dhealth.R;

public class EventPostViewHolder_ViewBinding implements Unbinder {

    public EventPostViewHolder_ViewBinding(EventPostViewHolder target, View source) {

        // A postType view that is missing or of another class fails here, before the later throw.
        TextView postType = ButterKnifeUtils.findRequiredViewAsType(source, R.id.postType, "field 'postType'", TextView.class);
        // Binding always fails after the view lookup.
        throw null;
    }

    @Override
    public final void unbind() {
        // No target is kept, so every call throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Maps a type code to one of six fixed layouts: a footer, two empty states, a result header, a
 * load-more row or a divider. No data is bound into any of them.
 */
package app.items;

import androidx.databinding.g_2;

import app.databinding.EmptyViewBindingImpl;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.StatusTextBinding;
import app.databinding.ViewBindingBase;
import app.tasks.RequestTask;
import my.com.pelviza.dhealth.R;

public final class ViewTypeItem extends RequestTask {
    /**
     * Values 0 to 4 have their own layout; any other value gets the divider.
     */
    public final int type;

    public ViewTypeItem(int type) {
        super();
        this.type = type;
    }

    @Override
    public final int getLayoutId() {
        int layoutId;

        // Case 0 returns at once while the others break to the shared return; the result is the
        // same.
        switch(this.type) {
            case 0:
                layoutId = R.layout.item_inbody_footer;
                return layoutId;
            case 1:
                layoutId = R.layout.item_dass_empty;
                break;
            case 2:
                layoutId = R.layout.item_dass_result_header;
                break;
            case 3:
                layoutId = R.layout.item_empty;
                break;
            case 4:
                layoutId = R.layout.item_load_more;
                break;
            default:
                layoutId = R.layout.item_profile_divider;
        }

        return layoutId;
    }

    @Override
    public final void bind(g_2 binding) {
        // No case writes to the views. Each one only casts binding to the class its layout should
        // produce, and the cast throws ClassCastException when the binding does not match
        // getLayoutId for the same type.
        switch (this.type) {
            case 0: {
                EmptyViewBindingImpl emptyViewBinding = (EmptyViewBindingImpl) binding;
                break;
            }
            case 1:
                ViewBindingBase viewBindingBase = (ViewBindingBase) binding;
                break;
            case 2:
                SingleTextBinding3 singleTextBinding3 = (SingleTextBinding3) binding;
                break;
            case 3:
                StatusTextBinding statusTextBinding = (StatusTextBinding) binding;
                break;
            case 4:
                FrameLayoutBinding frameLayoutBinding = (FrameLayoutBinding) binding;
                break;
            default:
                FrameContainerBinding frameContainerBinding = (FrameContainerBinding) binding;
        }
    }
}

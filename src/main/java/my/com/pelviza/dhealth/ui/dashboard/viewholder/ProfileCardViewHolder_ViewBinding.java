package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Binds nine views by ID, then clears the same nine. context is left alone.
 */
public class ProfileCardViewHolder_ViewBinding implements Unbinder {
    public ProfileCardViewHolder target;

    public ProfileCardViewHolder_ViewBinding(ProfileCardViewHolder target, View source) {
        this.target = target;

        // The first field uses the combined lookup-and-cast form; the rest look up, then cast.
        // Both forms use the same ID and class.
        target.userImg = ButterKnifeUtils.findRequiredViewAsType(source, 2131362791, "field 'userImg'", CircleImageView.class);
        target.userName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362795, "field 'userName'"), 2131362795, "field 'userName'", TextView.class);
        target.userHeightWeight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362790, "field 'userHeightWeight'"), 2131362790, "field 'userHeightWeight'", TextView.class);
        target.stepVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362639, "field 'stepVal'"), 2131362639, "field 'stepVal'", TextView.class);
        target.distanceVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362056, "field 'distanceVal'"), 2131362056, "field 'distanceVal'", TextView.class);
        target.caloriesVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131361960, "field 'caloriesVal'"), 2131361960, "field 'caloriesVal'", TextView.class);
        // runCard and profileCard are both CardViews with different IDs. Swapping the IDs would
        // silently exchange the two fields.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362565, "field 'runCard'"), 2131362565, "field 'runCard'", CardView.class);
        target.profileCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362513, "field 'profileCard'"), 2131362513, "field 'profileCard'", CardView.class);
        target.fitnessCalLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362181, "field 'fitnessCalLayout'"), 2131362181, "field 'fitnessCalLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        ProfileCardViewHolder target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the holder keeps no view references after unbind.
        target.userImg = null;
        target.userName = null;
        target.userHeightWeight = null;
        target.stepVal = null;
        target.distanceVal = null;
        target.caloriesVal = null;
        target.runCard = null;
        target.profileCard = null;
        target.fitnessCalLayout = null;
    }
}

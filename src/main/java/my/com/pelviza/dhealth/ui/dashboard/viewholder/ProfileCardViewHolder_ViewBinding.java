/*
 * Connects a ProfileCardViewHolder to its item view. The constructor looks up nine ids under
 * source and writes each typed view into the holder field of the same name. unbind then nulls
 * those nine fields and drops target. target is the only state kept, and the first unbind clears
 * it, so the binding can be released only once.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class ProfileCardViewHolder_ViewBinding implements Unbinder {
    public ProfileCardViewHolder target;

    public ProfileCardViewHolder_ViewBinding(ProfileCardViewHolder target, View source) {
        this.target = target;

        // The first field uses the one-step typed lookup. Every other field pairs findRequiredView
        // with castView, repeating the id and field description, and castView hands back the
        // requested class, so no cast is written.
        target.userImg = ButterKnifeUtils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", CircleImageView.class);
        target.userName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'", TextView.class);
        target.userHeightWeight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userHeightWeight, "field 'userHeightWeight'"), R.id.userHeightWeight, "field 'userHeightWeight'", TextView.class);
        target.stepVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.stepVal, "field 'stepVal'"), R.id.stepVal, "field 'stepVal'", TextView.class);
        target.distanceVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.distanceVal, "field 'distanceVal'"), R.id.distanceVal, "field 'distanceVal'", TextView.class);
        target.caloriesVal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.caloriesVal, "field 'caloriesVal'"), R.id.caloriesVal, "field 'caloriesVal'", TextView.class);
        // runCard and profileCard are two separate ids that are both cast to CardView, matching
        // the holder's declared types.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.runCard, "field 'runCard'"), R.id.runCard, "field 'runCard'", CardView.class);
        target.profileCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.profileCard, "field 'profileCard'"), R.id.profileCard, "field 'profileCard'", CardView.class);
        // fitnessCalLayout is the only LinearLayout and the last view bound.
        target.fitnessCalLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.fitnessCalLayout, "field 'fitnessCalLayout'"), R.id.fitnessCalLayout, "field 'fitnessCalLayout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // The local copy is taken and this.target nulled first, so a second unbind finds null and
        // throws IllegalStateException.
        ProfileCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the nine fields the constructor assigned, leaving the untagged context
        // field as it was.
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

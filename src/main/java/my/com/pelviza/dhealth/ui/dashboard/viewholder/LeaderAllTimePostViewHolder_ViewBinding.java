package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Binds 22 views by ID onto the holder and nulls the same 22 on unbind. A field added to the
 * holder needs a line in both places.
 */
public class LeaderAllTimePostViewHolder_ViewBinding implements Unbinder {
    public LeaderAllTimePostViewHolder target;

    public LeaderAllTimePostViewHolder_ViewBinding(LeaderAllTimePostViewHolder target,
            View source) {
        this.target = target;

        // The first field uses the combined lookup-and-cast form and the rest look up first and
        // then cast. Both use the same ID and class.
        target.postType = ButterKnifeUtils.findRequiredViewAsType(source, 2131362505, "field 'postType'", TextView.class);
        target.viewAll = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362814, "field 'viewAll'"), 2131362814, "field 'viewAll'", TextView.class);
        // Each lookup names its field in the description string, so a failure points at the field,
        // not just the ID.
        target.curUserNo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362015, "field 'curUserNo'"), 2131362015, "field 'curUserNo'", TextView.class);
        target.curUserImg = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362013, "field 'curUserImg'"), 2131362013, "field 'curUserImg'", CircleImageView.class);
        target.curUserName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362014, "field 'curUserName'"), 2131362014, "field 'curUserName'", TextView.class);
        target.curUserCal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362012, "field 'curUserCal'"), 2131362012, "field 'curUserCal'", TextView.class);
        target.userImg1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362792, "field 'userImg1'"), 2131362792, "field 'userImg1'", CircleImageView.class);
        target.userName1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362796, "field 'userName1'"), 2131362796, "field 'userName1'", TextView.class);
        target.usercal1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362804, "field 'usercal1'"), 2131362804, "field 'usercal1'", TextView.class);
        target.userImg2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362793, "field 'userImg2'"), 2131362793, "field 'userImg2'", CircleImageView.class);
        target.userName2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362797, "field 'userName2'"), 2131362797, "field 'userName2'", TextView.class);
        target.usercal2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362805, "field 'usercal2'"), 2131362805, "field 'usercal2'", TextView.class);
        target.userImg3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362794, "field 'userImg3'"), 2131362794, "field 'userImg3'", CircleImageView.class);
        target.userName3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362798, "field 'userName3'"), 2131362798, "field 'userName3'", TextView.class);
        target.usercal3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362806, "field 'usercal3'"), 2131362806, "field 'usercal3'", TextView.class);
        // Cast to LinearLayout to match the field. A layout that uses another class at this ID
        // fails on this cast.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362565, "field 'runCard'"), 2131362565, "field 'runCard'", LinearLayout.class);
        // Bound in numeric order even though the fields are declared in the order 2, 1, 3; only
        // the ID decides which view is used.
        target.userStep1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362538, "field 'userStep1'"), 2131362538, "field 'userStep1'", TextView.class);
        target.userStep2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362539, "field 'userStep2'"), 2131362539, "field 'userStep2'", TextView.class);
        target.userStep3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362540, "field 'userStep3'"), 2131362540, "field 'userStep3'", TextView.class);
        // All three slot bodies are required lookups, so a layout with fewer slots cannot be
        // bound.
        target.bodyUser1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131361927, "field 'bodyUser1'"), 2131361927, "field 'bodyUser1'", LinearLayout.class);
        target.bodyUser2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131361928, "field 'bodyUser2'"), 2131361928, "field 'bodyUser2'", LinearLayout.class);
        target.bodyUser3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131361929, "field 'bodyUser3'"), 2131361929, "field 'bodyUser3'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        LeaderAllTimePostViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call is caught by the check above.
        this.target = null;

        // Every bound field is nulled, so the holder keeps no view references after unbind.
        target.postType = null;
        target.viewAll = null;
        target.curUserNo = null;
        target.curUserImg = null;
        target.curUserName = null;
        target.curUserCal = null;
        target.userImg1 = null;
        target.userName1 = null;
        target.usercal1 = null;
        target.userImg2 = null;
        target.userName2 = null;
        target.usercal2 = null;
        target.userImg3 = null;
        target.userName3 = null;
        target.usercal3 = null;
        target.runCard = null;
        target.userStep1 = null;
        target.userStep2 = null;
        target.userStep3 = null;
        target.bodyUser1 = null;
        target.bodyUser2 = null;
        target.bodyUser3 = null;
    }
}

/*
 * Binds a LeaderPostViewHolder to its item view. The constructor resolves nineteen ids under
 * source and stores each typed view in the holder field of the same name, first the user entries
 * and then the group part. unbind nulls the same nineteen fields. target links the two calls and
 * is cleared by the first unbind, which makes a second unbind throw.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class LeaderPostViewHolder_ViewBinding implements Unbinder {
    public LeaderPostViewHolder target;

    /**
     * Every lookup goes through the findRequired helpers with a description naming the field, so
     * the source layout has to supply all nineteen ids, both the user part and the group part,
     * with matching view classes.
     */
    public LeaderPostViewHolder_ViewBinding(LeaderPostViewHolder target, View source) {
        this.target = target;

        // userImg1 uses the one-step typed lookup. The rest find the view by id first and then
        // pass it through castView with the same id and description, which returns the requested
        // class.
        target.userImg1 = ButterKnifeUtils.findRequiredViewAsType(source, R.id.userImg1, "field 'userImg1'", CircleImageView.class);
        target.userName1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName1, "field 'userName1'"), R.id.userName1, "field 'userName1'", TextView.class);
        // The user entries are bound in index order, image before name, each image cast to
        // CircleImageView.
        target.userImg2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userImg2, "field 'userImg2'"), R.id.userImg2, "field 'userImg2'", CircleImageView.class);
        target.userName2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName2, "field 'userName2'"), R.id.userName2, "field 'userName2'", TextView.class);
        target.userImg3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userImg3, "field 'userImg3'"), R.id.userImg3, "field 'userImg3'", CircleImageView.class);
        target.userName3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName3, "field 'userName3'"), R.id.userName3, "field 'userName3'", TextView.class);
        // runCard is requested as FrameLayout, matching the holder's declared type; a different
        // class in either place would have to change in both.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.runCard, "field 'runCard'"), R.id.runCard, "field 'runCard'", FrameLayout.class);
        // Steps are bound 1, 2, 3, unlike their declaration order in the holder, since the field
        // name alone decides where each view goes.
        target.userStep1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep1, "field 'userStep1'"), R.id.userStep1, "field 'userStep1'", TextView.class);
        target.userStep2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep2, "field 'userStep2'"), R.id.userStep2, "field 'userStep2'", TextView.class);
        target.userStep3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep3, "field 'userStep3'"), R.id.userStep3, "field 'userStep3'", TextView.class);
        // The group part starts here with its two LinearLayout containers, then the name and step
        // pairs for indices 1 to 3.
        target.llRanking = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llRanking, "field 'llRanking'"), R.id.llRanking, "field 'llRanking'", LinearLayout.class);
        target.llGroupRanking = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.llGroupRanking, "field 'llGroupRanking'"), R.id.llGroupRanking, "field 'llGroupRanking'", LinearLayout.class);
        target.groupName1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupName1, "field 'groupName1'"), R.id.groupName1, "field 'groupName1'", TextView.class);
        target.groupStep1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupStep1, "field 'groupStep1'"), R.id.groupStep1, "field 'groupStep1'", TextView.class);
        target.groupName2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupName2, "field 'groupName2'"), R.id.groupName2, "field 'groupName2'", TextView.class);
        target.groupStep2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupStep2, "field 'groupStep2'"), R.id.groupStep2, "field 'groupStep2'", TextView.class);
        target.groupName3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupName3, "field 'groupName3'"), R.id.groupName3, "field 'groupName3'", TextView.class);
        target.groupStep3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.groupStep3, "field 'groupStep3'"), R.id.groupStep3, "field 'groupStep3'", TextView.class);
        // tagLabel is the last view bound and the last field cleared in unbind.
        target.tagLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tagLabel, "field 'tagLabel'"), R.id.tagLabel, "field 'tagLabel'", TextView.class);
    }

    @Override
    public final void unbind() {
        // target is copied and then nulled before any field is touched, so a repeated call sees
        // null and throws IllegalStateException.
        LeaderPostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nineteen assignments mirror the constructor's list one for one. Adding a tagged
        // field to the holder means adding it to both lists, or the holder keeps that view after
        // unbind.
        target.userImg1 = null;

        target.userName1 = null;
        target.userImg2 = null;
        target.userName2 = null;
        target.userImg3 = null;
        target.userName3 = null;
        target.runCard = null;
        target.userStep1 = null;
        target.userStep2 = null;
        target.userStep3 = null;
        target.llRanking = null;
        target.llGroupRanking = null;
        target.groupName1 = null;
        target.groupStep1 = null;
        target.groupName2 = null;
        target.groupStep2 = null;
        target.groupName3 = null;
        target.groupStep3 = null;
        target.tagLabel = null;
    }
}

/*
 * Connects a LeaderAllTimePostViewHolder to its item view. The constructor resolves each of the
 * holder's twenty-two tagged ids under source and writes the typed view into the field of the same
 * name. unbind reverses this by nulling every one of those fields. The only state kept is target,
 * which ties the two calls together and is cleared by the first unbind.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class LeaderAllTimePostViewHolder_ViewBinding implements Unbinder {
    public LeaderAllTimePostViewHolder target;

    /**
     * This constructor runs once per holder. Each of its twenty-two lookups goes through the
     * findRequired helpers with the field's description string, so the item layout has to provide
     * every id with a view class matching its field.
     */
    public LeaderAllTimePostViewHolder_ViewBinding(LeaderAllTimePostViewHolder target,
            View source) {
        this.target = target;

        // Only this first lookup uses the one-step typed helper. Every following line splits it
        // into findRequiredView plus castView, repeating the id and description, and castView
        // returns the requested class, so no Java cast is needed.
        target.postType = ButterKnifeUtils.findRequiredViewAsType(source, R.id.postType, "field 'postType'", TextView.class);
        target.viewAll = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.viewAll, "field 'viewAll'"), R.id.viewAll, "field 'viewAll'", TextView.class);
        target.curUserNo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.curUserNo, "field 'curUserNo'"), R.id.curUserNo, "field 'curUserNo'", TextView.class);
        // curUserImg and the three userImg fields are cast to the app's own CircleImageView, so
        // the layout must use that widget for these ids.
        target.curUserImg = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.curUserImg, "field 'curUserImg'"), R.id.curUserImg, "field 'curUserImg'", CircleImageView.class);
        target.curUserName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.curUserName, "field 'curUserName'"), R.id.curUserName, "field 'curUserName'", TextView.class);
        target.curUserCal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.curUserCal, "field 'curUserCal'"), R.id.curUserCal, "field 'curUserCal'", TextView.class);
        // The three numbered entries are bound in order, each as image, name, then cal. Their step
        // texts and body containers are bound after runCard.
        target.userImg1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userImg1, "field 'userImg1'"), R.id.userImg1, "field 'userImg1'", CircleImageView.class);
        target.userName1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName1, "field 'userName1'"), R.id.userName1, "field 'userName1'", TextView.class);
        target.usercal1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.usercal1, "field 'usercal1'"), R.id.usercal1, "field 'usercal1'", TextView.class);
        target.userImg2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userImg2, "field 'userImg2'"), R.id.userImg2, "field 'userImg2'", CircleImageView.class);
        target.userName2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName2, "field 'userName2'"), R.id.userName2, "field 'userName2'", TextView.class);
        target.usercal2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.usercal2, "field 'usercal2'"), R.id.usercal2, "field 'usercal2'", TextView.class);
        target.userImg3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userImg3, "field 'userImg3'"), R.id.userImg3, "field 'userImg3'", CircleImageView.class);
        target.userName3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userName3, "field 'userName3'"), R.id.userName3, "field 'userName3'", TextView.class);
        target.usercal3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.usercal3, "field 'usercal3'"), R.id.usercal3, "field 'usercal3'", TextView.class);
        // runCard is cast to LinearLayout to match the holder's declared field type.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.runCard, "field 'runCard'"), R.id.runCard, "field 'runCard'", LinearLayout.class);
        // Steps are bound 1, 2, 3 although the holder declares userStep2 first; only the field
        // names link the two classes.
        target.userStep1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep1, "field 'userStep1'"), R.id.userStep1, "field 'userStep1'", TextView.class);
        target.userStep2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep2, "field 'userStep2'"), R.id.userStep2, "field 'userStep2'", TextView.class);
        target.userStep3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.userStep3, "field 'userStep3'"), R.id.userStep3, "field 'userStep3'", TextView.class);
        // The three body containers are the last views bound, each as a LinearLayout.
        target.bodyUser1 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bodyUser1, "field 'bodyUser1'"), R.id.bodyUser1, "field 'bodyUser1'", LinearLayout.class);
        target.bodyUser2 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bodyUser2, "field 'bodyUser2'"), R.id.bodyUser2, "field 'bodyUser2'", LinearLayout.class);
        target.bodyUser3 = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bodyUser3, "field 'bodyUser3'"), R.id.bodyUser3, "field 'bodyUser3'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        // The field is read into a local and nulled before anything is cleared, so a repeated
        // unbind finds null and throws IllegalStateException instead of running twice.
        LeaderAllTimePostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the twenty-two fields the constructor set, in the same order. A field
        // added to the holder needs an entry in both lists, or it keeps its view after unbind.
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

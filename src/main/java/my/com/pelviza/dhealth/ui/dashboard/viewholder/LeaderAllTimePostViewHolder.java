/*
 * Holds the views of an all-time leaderboard card in twenty-two tagged fields. These cover the
 * header texts, the current user's number, image, name and cal texts, and three numbered entries,
 * each with image, name, cal, step text and a body LinearLayout, all inside runCard.
 * LeaderAllTimePostViewHolder_ViewBinding assigns every tagged field and nulls them all on unbind.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class LeaderAllTimePostViewHolder extends BaseViewHolder {

    @BindView(R.id.postType)
    public TextView postType;

    @BindView(R.id.viewAll)
    public TextView viewAll;

    @BindView(R.id.curUserNo)
    public TextView curUserNo;

    @BindView(R.id.curUserImg)
    public CircleImageView curUserImg;

    @BindView(R.id.curUserName)
    public TextView curUserName;

    @BindView(R.id.curUserCal)
    public TextView curUserCal;

    @BindView(R.id.userImg1)
    public CircleImageView userImg1;

    @BindView(R.id.userName1)
    public TextView userName1;

    @BindView(R.id.usercal1)
    public TextView usercal1;

    @BindView(R.id.userImg2)
    public CircleImageView userImg2;

    @BindView(R.id.userName2)
    public TextView userName2;

    @BindView(R.id.usercal2)
    public TextView usercal2;

    @BindView(R.id.userImg3)
    public CircleImageView userImg3;

    @BindView(R.id.userName3)
    public TextView userName3;

    @BindView(R.id.usercal3)
    public TextView usercal3;


    /**
     * runCard is a LinearLayout in this holder, while other dashboard holders use other classes
     * for the same id, and the binding's cast must name this class.
     */
    @BindView(R.id.runCard)
    public LinearLayout runCard;

    /**
     * The step fields are declared in the order 2, 1, 3. That order has no effect, because the
     * binding assigns each field by name.
     */
    @BindView(R.id.userStep2)
    public TextView userStep2;

    @BindView(R.id.userStep1)
    public TextView userStep1;

    @BindView(R.id.userStep3)
    public TextView userStep3;

    @BindView(R.id.bodyUser1)
    public LinearLayout bodyUser1;

    @BindView(R.id.bodyUser2)
    public LinearLayout bodyUser2;

    @BindView(R.id.bodyUser3)
    public LinearLayout bodyUser3;

    public LeaderAllTimePostViewHolder(View view) {
        super(view);
    }
}

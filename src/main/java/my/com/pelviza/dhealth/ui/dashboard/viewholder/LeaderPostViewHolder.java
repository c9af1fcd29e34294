/*
 * Holds the views of a leaderboard card in two parts. The first is three user entries (image,
 * name, step text) and runCard, a FrameLayout. The second is a group part made of llRanking,
 * llGroupRanking, three group name and step text pairs, and tagLabel.
 * LeaderPostViewHolder_ViewBinding fills all nineteen tagged fields from the item view and nulls
 * them on unbind.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class LeaderPostViewHolder extends BaseViewHolder {

    @BindView(R.id.userImg1)
    public CircleImageView userImg1;

    @BindView(R.id.userName1)
    public TextView userName1;

    @BindView(R.id.userImg2)
    public CircleImageView userImg2;

    @BindView(R.id.userName2)
    public TextView userName2;

    @BindView(R.id.userImg3)
    public CircleImageView userImg3;

    @BindView(R.id.userName3)
    public TextView userName3;


    /**
     * runCard is a FrameLayout here, and the binding casts the view with this id to the same
     * class.
     */
    @BindView(R.id.runCard)
    public FrameLayout runCard;

    /**
     * The step texts are declared 2, 1, 3, but the binding matches them only by field name.
     */
    @BindView(R.id.userStep2)
    public TextView userStep2;

    @BindView(R.id.userStep1)
    public TextView userStep1;

    @BindView(R.id.userStep3)
    public TextView userStep3;



    /**
     * Group Leaderboard
     */
    @BindView(R.id.llRanking)
    public LinearLayout llRanking;
    /**
     * Each group name field is paired with the step field of the same index, 1 to 3, and tagLabel
     * follows the pairs.
     */
    @BindView(R.id.llGroupRanking)
    public LinearLayout llGroupRanking;
    @BindView(R.id.groupName1)
    public TextView groupName1;
    @BindView(R.id.groupStep1)
    public TextView groupStep1;
    @BindView(R.id.groupName2)
    public TextView groupName2;
    @BindView(R.id.groupStep2)
    public TextView groupStep2;
    @BindView(R.id.groupName3)
    public TextView groupName3;
    @BindView(R.id.groupStep3)
    public TextView groupStep3;
    @BindView(R.id.tagLabel)
    public TextView tagLabel;



    /**
     * The constructor only forwards the item view; the tagged fields stay null until the binding's
     * constructor runs.
     */
    public LeaderPostViewHolder(View view) {
        super(view);
    }
}

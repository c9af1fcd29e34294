package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Holds three user slots plus a separate group-ranking section; each BindView ID must match
 * LeaderPostViewHolder_ViewBinding.
 */
public class LeaderPostViewHolder extends BaseViewHolder {

    @BindView(2131362792)
    public CircleImageView userImg1;

    @BindView(2131362796)
    public TextView userName1;

    @BindView(2131362793)
    public CircleImageView userImg2;

    @BindView(2131362797)
    public TextView userName2;

    @BindView(2131362794)
    public CircleImageView userImg3;

    @BindView(2131362798)
    public TextView userName3;


    /**
     * The same ID is a LinearLayout in LeaderAllTimePostViewHolder, so each holder needs its own
     * layout.
     */
    @BindView(2131362565)
    public FrameLayout runCard;

    @BindView(2131362539)
    public TextView userStep2;

    @BindView(2131362538)
    public TextView userStep1;

    @BindView(2131362540)
    public TextView userStep3;



    /**
     * Group Leaderboard
     */
    @BindView(2131362329)
    public LinearLayout llRanking;
    /**
     * Both ranking containers are required lookups, so the layout must contain both.
     */
    @BindView(2131362325)
    public LinearLayout llGroupRanking;
    @BindView(2131362209)
    public TextView groupName1;
    @BindView(2131362212)
    public TextView groupStep1;
    @BindView(2131362210)
    public TextView groupName2;
    @BindView(2131362213)
    public TextView groupStep2;
    @BindView(2131362211)
    public TextView groupName3;
    @BindView(2131362214)
    public TextView groupStep3;
    /**
     * Bound last in the binding, after the group rows.
     */
    @BindView(2131362777)
    public TextView tagLabel;



    public LeaderPostViewHolder(View view) {
        super(view);
    }
}

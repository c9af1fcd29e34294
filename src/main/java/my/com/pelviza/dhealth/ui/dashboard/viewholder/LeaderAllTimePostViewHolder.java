package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Views for three numbered slots and a current-user row. Each BindView ID must match
 * LeaderAllTimePostViewHolder_ViewBinding.
 */
public class LeaderAllTimePostViewHolder extends BaseViewHolder {

    @BindView(2131362505)
    public TextView postType;

    @BindView(2131362814)
    public TextView viewAll;

    @BindView(2131362015)
    public TextView curUserNo;

    @BindView(2131362013)
    public CircleImageView curUserImg;

    @BindView(2131362014)
    public TextView curUserName;

    @BindView(2131362012)
    public TextView curUserCal;

    @BindView(2131362792)
    public CircleImageView userImg1;

    @BindView(2131362796)
    public TextView userName1;

    @BindView(2131362804)
    public TextView usercal1;

    @BindView(2131362793)
    public CircleImageView userImg2;

    @BindView(2131362797)
    public TextView userName2;

    @BindView(2131362805)
    public TextView usercal2;

    @BindView(2131362794)
    public CircleImageView userImg3;

    @BindView(2131362798)
    public TextView userName3;

    @BindView(2131362806)
    public TextView usercal3;


    /**
     * Other holders bind this same ID as a ConstraintLayout, FrameLayout or CardView. Here the
     * layout must supply a LinearLayout.
     */
    @BindView(2131362565)
    public LinearLayout runCard;

    /**
     * Declared out of numeric order; binding goes by ID, so field order does not matter.
     */
    @BindView(2131362539)
    public TextView userStep2;

    @BindView(2131362538)
    public TextView userStep1;

    @BindView(2131362540)
    public TextView userStep3;

    /**
     * The three slot bodies are required, so the layout needs all of them.
     */
    @BindView(2131361927)
    public LinearLayout bodyUser1;

    @BindView(2131361928)
    public LinearLayout bodyUser2;

    @BindView(2131361929)
    public LinearLayout bodyUser3;

    public LeaderAllTimePostViewHolder(View view) {
        super(view);
    }
}

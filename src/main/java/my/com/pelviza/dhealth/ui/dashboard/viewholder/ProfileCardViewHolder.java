package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;

/**
 * Each BindView ID must match ProfileCardViewHolder_ViewBinding.
 */
public class ProfileCardViewHolder extends BaseViewHolder {

    @BindView(2131362791)
    public CircleImageView userImg;

    @BindView(2131362795)
    public TextView userName;

    @BindView(2131362790)
    public TextView userHeightWeight;

    @BindView(2131362639)
    public TextView stepVal;

    @BindView(2131362056)
    public TextView distanceVal;

    @BindView(2131361960)
    public TextView caloriesVal;

    /**
     * This ID is cast to CardView here but to other layout classes elsewhere, so the layout must
     * match.
     */
    @BindView(2131362565)
    public CardView runCard;

    @BindView(2131362513)
    public CardView profileCard;

    @BindView(2131362181)
    public LinearLayout fitnessCalLayout;

    /**
     * Not bound by ID, so unbind leaves it set.
     */
    public Context context;

    public ProfileCardViewHolder(View view) {
        super(view);
    }
}

/*
 * Holds the views of a profile card: user image, name, height and weight text, step, distance and
 * calorie values, two CardViews and a LinearLayout. ProfileCardViewHolder_ViewBinding sets the
 * nine tagged fields from the item view and nulls them on unbind.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public class ProfileCardViewHolder extends BaseViewHolder {

    @BindView(R.id.userImg)
    public CircleImageView userImg;

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.userHeightWeight)
    public TextView userHeightWeight;

    @BindView(R.id.stepVal)
    public TextView stepVal;

    @BindView(R.id.distanceVal)
    public TextView distanceVal;

    @BindView(R.id.caloriesVal)
    public TextView caloriesVal;

    @BindView(R.id.runCard)
    public CardView runCard;

    @BindView(R.id.profileCard)
    public CardView profileCard;

    @BindView(R.id.fitnessCalLayout)
    public LinearLayout fitnessCalLayout;

    /**
     * This field has no binding tag, so the binding neither sets nor clears it, and it is null
     * until assigned elsewhere.
     */
    public Context context;

    public ProfileCardViewHolder(View view) {
        super(view);
    }
}

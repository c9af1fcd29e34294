/*
 * Holds the views of one article card in a list in nine public fields, each tagged with a layout
 * id. ArticlePostViewHolder_ViewBinding fills these fields from the item view and nulls them on
 * unbind; the constructor only hands the item view to BaseViewHolder.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import adapter.BaseViewHolder;
import my.com.pelviza.dhealth.R;

public class ArticlePostViewHolder extends BaseViewHolder {

    @BindView(R.id.postType)
    public TextView postType;

    @BindView(R.id.viewAll)
    public TextView viewAll;

    @BindView(R.id.postDate)
    public TextView postDate;

    @BindView(R.id.postMonth)
    public TextView postMonth;

    @BindView(R.id.postTitle)
    public TextView postTitle;

    @BindView(R.id.postDesc)
    public TextView postDesc;

    @BindView(R.id.postSource)
    public TextView postSource;

    @BindView(R.id.runCard)
    public ConstraintLayout runCard;

    @BindView(R.id.postPhoto)
    public ImageView postPhoto;

    /**
     * This field has no binding tag, so neither the binding's constructor nor unbind touches it,
     * and it stays null until something else assigns it.
     */
    public Context context;

    public ArticlePostViewHolder(View view) {
        super(view);
    }
}

package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import adapter.BaseViewHolder;

/**
 * Every BindView ID here must match the lookup in ArticlePostViewHolder_ViewBinding; changing one
 * side alone binds a different view.
 */
public class ArticlePostViewHolder extends BaseViewHolder {

    @BindView(2131362505)
    public TextView postType;

    @BindView(2131362814)
    public TextView viewAll;

    @BindView(2131362498)
    public TextView postDate;

    @BindView(2131362501)
    public TextView postMonth;

    @BindView(2131362504)
    public TextView postTitle;

    @BindView(2131362499)
    public TextView postDesc;

    @BindView(2131362502)
    public TextView postSource;

    @BindView(2131362565)
    public ConstraintLayout runCard;

    @BindView(2131362508)
    public ImageView postPhoto;

    /**
     * Not bound by ID, so the binding neither sets nor clears it.
     */
    public Context context;

    public ArticlePostViewHolder(View view) {
        super(view);
    }
}

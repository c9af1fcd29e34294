package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

/**
 * Fills the holder's bound fields from the item view and later clears them; the target is held
 * until unbind.
 */
public class ArticlePostViewHolder_ViewBinding implements Unbinder {
    public ArticlePostViewHolder target;

    public ArticlePostViewHolder_ViewBinding(ArticlePostViewHolder target, View source) {
        this.target = target;

        // Each field uses the same ID and view class as its BindView annotation, so the layout
        // must hold a view of that class at every ID.
        target.postType = ButterKnifeUtils.findRequiredViewAsType(source, 2131362505, "field 'postType'", TextView.class);
        target.viewAll = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362814, "field 'viewAll'"), 2131362814, "field 'viewAll'", TextView.class);
        target.postDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362498, "field 'postDate'"), 2131362498, "field 'postDate'", TextView.class);
        target.postMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362501, "field 'postMonth'"), 2131362501, "field 'postMonth'", TextView.class);
        target.postTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362504, "field 'postTitle'"), 2131362504, "field 'postTitle'", TextView.class);
        target.postDesc = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362499, "field 'postDesc'"), 2131362499, "field 'postDesc'", TextView.class);
        target.postSource = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362502, "field 'postSource'"), 2131362502, "field 'postSource'", TextView.class);
        // Here this ID is cast to ConstraintLayout, while other holders cast the same ID to other
        // layout classes, so each must be used with its own layout.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362565, "field 'runCard'"), 2131362565, "field 'runCard'", ConstraintLayout.class);
        target.postPhoto = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, 2131362508, "field 'postPhoto'"), 2131362508, "field 'postPhoto'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ArticlePostViewHolder target = this.target;
        // unbind works once per binding; a second call throws because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the check above.
        this.target = null;

        // Dropping the view references lets the views be released even while the holder is still
        // referenced.
        target.postType = null;
        target.viewAll = null;
        target.postDate = null;
        target.postMonth = null;
        target.postTitle = null;
        target.postDesc = null;
        target.postSource = null;
        target.runCard = null;
        target.postPhoto = null;
    }
}

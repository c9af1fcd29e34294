/*
 * Wires an ArticlePostViewHolder to the views of its item. The constructor looks up each tagged id
 * under the given source view and stores the typed view in the matching public field. unbind later
 * nulls those same nine fields, so the holder stops referencing them. Between the two calls the
 * binding keeps the holder in target, and unbind can complete only once.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import my.com.pelviza.dhealth.R;

public class ArticlePostViewHolder_ViewBinding implements Unbinder {
    public ArticlePostViewHolder target;

    public ArticlePostViewHolder_ViewBinding(ArticlePostViewHolder target, View source) {
        this.target = target;

        // postType uses the one-step typed lookup. Each later field first finds the view by id,
        // then passes it to castView with the same id and description string, which returns the
        // requested class, so no Java cast is written.
        target.postType = ButterKnifeUtils.findRequiredViewAsType(source, R.id.postType, "field 'postType'", TextView.class);
        target.viewAll = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.viewAll, "field 'viewAll'"), R.id.viewAll, "field 'viewAll'", TextView.class);
        target.postDate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postDate, "field 'postDate'"), R.id.postDate, "field 'postDate'", TextView.class);
        target.postMonth = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postMonth, "field 'postMonth'"), R.id.postMonth, "field 'postMonth'", TextView.class);
        target.postTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postTitle, "field 'postTitle'"), R.id.postTitle, "field 'postTitle'", TextView.class);
        target.postDesc = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postDesc, "field 'postDesc'"), R.id.postDesc, "field 'postDesc'", TextView.class);
        target.postSource = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postSource, "field 'postSource'"), R.id.postSource, "field 'postSource'", TextView.class);
        // runCard is requested as ConstraintLayout to match the holder's field type, so a change
        // to either class has to be made in both places.
        target.runCard = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.runCard, "field 'runCard'"), R.id.runCard, "field 'runCard'", ConstraintLayout.class);
        target.postPhoto = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.postPhoto, "field 'postPhoto'"), R.id.postPhoto, "field 'postPhoto'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // target is copied to a local and this.target is nulled before the fields are cleared, so
        // a second call finds null and throws IllegalStateException instead of clearing again.
        ArticlePostViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

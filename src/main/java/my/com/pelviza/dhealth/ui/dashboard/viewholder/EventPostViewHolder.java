/*
 * Abstract holder that declares only a postType text field for binding; its no-argument
 * constructor passes BaseViewHolder a null view.
 */
package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import adapter.BaseViewHolder;

import my.com.pelviza.dhealth.R;

public abstract class EventPostViewHolder extends BaseViewHolder {

    @BindView(R.id.postType)
    public TextView postType;

    protected EventPostViewHolder() {
        super(null);
    }
}

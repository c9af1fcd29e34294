package my.com.pelviza.dhealth.ui.dashboard.viewholder;

import adapter.BaseViewHolder;

/**
 * Passes null up as the item view; subclasses get no view from this constructor.
 */
public abstract class EventPostViewHolder extends BaseViewHolder {

    protected EventPostViewHolder() {
        super(null);
    }
}

/*
 * Exposes one Promotion to data binding as a final field set at construction.
 */
package app.binding;

import my.com.pelviza.dhealth.model.Promotion;

public final class PromotionItemViewModel extends androidx.databinding.BaseObservable
{

    public final Promotion promotion;

    public PromotionItemViewModel(Promotion promotion)
    {
        this.promotion = promotion;
    }
}

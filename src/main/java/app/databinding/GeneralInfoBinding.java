/*
 * Holds the general info card's views as public final fields set by the constructor, plus a
 * mutable General model for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import my.com.pelviza.dhealth.model.General;

public abstract class GeneralInfoBinding extends g_2 {
    public final CardView cardView;
    public final TextView nameView;
    public final ConstraintLayout infoLayout;
    public final TextView addressView;
    public final TextView dateView;
    public final TextView descriptionView;
    /**
     * The subclass reads this in executeBindings. Setting it directly raises no dirty bit, whereas
     * going through h with id 0 does.
     */
    public General generalInfo;

    public GeneralInfoBinding(View view, CardView cardView, TextView nameView, ConstraintLayout infoLayout, TextView addressView, TextView dateView, TextView descriptionView) {
        super(0, view, null);
        this.cardView = cardView;
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.addressView = addressView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
    }
}

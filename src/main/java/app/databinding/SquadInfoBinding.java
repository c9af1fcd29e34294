/*
 * Holds a squad member card's text views and circular photo view as public final fields set by the
 * constructor, plus a mutable squadInfo model that the subclass binds into the text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.widget.CircleImageView;

public abstract class SquadInfoBinding extends g_2 {
    public final TextView deptAndRegionView;
    public final TextView descriptionView;
    public final TextView emailView;
    public final CircleImageView photoView;
    public final TextView nameView;
    public final TextView titleView;
    /**
     * The subclass reads this in executeBindings. Assigning it directly raises no dirty bit,
     * whereas h with id 0 does.
     */
    public DigiCaresSquadInfo squadInfo;

    public SquadInfoBinding(View view, TextView deptAndRegionView, TextView descriptionView, TextView emailView, CircleImageView photoView, TextView nameView, TextView titleView) {
        super(0, view, null);
        this.deptAndRegionView = deptAndRegionView;
        this.descriptionView = descriptionView;
        this.emailView = emailView;
        this.photoView = photoView;
        this.nameView = nameView;
        this.titleView = titleView;
    }
}

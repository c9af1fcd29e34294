/*
 * Fills a notification row holder with the title, text, duration and indicator image found in the
 * row view, and clears them again in unbind.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NotificationAdapter$ViewHolder target;

    public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter$ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, naming the holder field from the
        // quoted text.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.text = Utils.castView(Utils.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
        target.duration = Utils.castView(Utils.findRequiredView(source, R.id.duration, "field 'duration'"), R.id.duration, "field 'duration'", TextView.class);
        target.indicatorImg = Utils.castView(Utils.findRequiredView(source, R.id.indicator_img, "field 'indicatorImg'"), R.id.indicator_img, "field 'indicatorImg'", ImageView.class);
    }

    @Override
    public final void unbind() {
        NotificationAdapter$ViewHolder target = this.target;
        // The target is cleared on the first call, so unbinding the same holder twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.text = null;
        target.duration = null;
        target.indicatorImg = null;
    }
}

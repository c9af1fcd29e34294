/*
 * Finds the toolbar, list, root layout and empty-list message in the activity's layout, checks
 * their types and stores them in the activity's fields. unbind nulls them again and drops the
 * target, so a second unbind throws.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    public NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or has a different view type;
        // the quoted text names the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'", ListView.class);
        target.activityNotification = Utils.castView(Utils.findRequiredView(source, R.id.activity_notification, "field 'activityNotification'"), R.id.activity_notification, "field 'activityNotification'", CoordinatorLayout.class);
        target.notificationMsg = Utils.castView(Utils.findRequiredView(source, R.id.notification_msg, "field 'notificationMsg'"), R.id.notification_msg, "field 'notificationMsg'", TextView.class);
    }

    @Override
    public final void unbind() {
        NotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated call fail at the check above.
        this.target = null;

        target.toolbar = null;
        target.lv = null;
        target.activityNotification = null;
        target.notificationMsg = null;
    }
}

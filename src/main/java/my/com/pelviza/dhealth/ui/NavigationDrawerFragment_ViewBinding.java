/*
 * Looks up each view the drawer fragment needs in the inflated layout, checks its type and stores
 * it in the fragment's fields, and wires the settings button's click listener. unbind reverses
 * this: it nulls every field, removes the listener and drops the target, so a second call fails.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.base.SettingsMenuAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
    public NavigationDrawerFragment target;

    /**
     * Kept only so unbind can clear the click listener set on the settings button.
     */
    public View settingBtnView;

    public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected type; the quoted text names the field in that error.
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
        target.userName = Utils.castView(Utils.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
        target.userHeightWeight = Utils.castView(Utils.findRequiredView(source, R.id.user_height_weight, "field 'userHeightWeight'"), R.id.user_height_weight, "field 'userHeightWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onSettingsClick'");
        target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
        settingBtnView = view;
        // The listener is created with the fragment, so the button keeps a reference to it until
        // unbind removes the listener.
        view.setOnClickListener(new SettingsMenuAction(5, target));
        target.stepValDrawer = Utils.castView(Utils.findRequiredView(source, R.id.step_val_drawer, "field 'stepValDrawer'"), R.id.step_val_drawer, "field 'stepValDrawer'", TextView.class);
        target.distanceValDrawer = Utils.castView(Utils.findRequiredView(source, R.id.distance_val_drawer, "field 'distanceValDrawer'"), R.id.distance_val_drawer, "field 'distanceValDrawer'", TextView.class);
        target.caloriesValDrawer = Utils.castView(Utils.findRequiredView(source, R.id.calories_val_drawer, "field 'caloriesValDrawer'"), R.id.calories_val_drawer, "field 'caloriesValDrawer'", TextView.class);
        target.lv = Utils.castView(Utils.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'", ListView.class);
        target.appVersion = Utils.castView(Utils.findRequiredView(source, R.id.app_version, "field 'appVersion'"), R.id.app_version, "field 'appVersion'", TextView.class);
    }

    @Override
    public final void unbind() {
        NavigationDrawerFragment target = this.target;
        // Calling unbind twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImg = null;
        target.userName = null;
        target.userHeightWeight = null;
        target.settingBtn = null;
        target.stepValDrawer = null;
        target.distanceValDrawer = null;
        target.caloriesValDrawer = null;
        target.lv = null;
        target.appVersion = null;

        // Clears the listener before dropping the saved view, so the button no longer holds the
        // fragment.
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
    }
}

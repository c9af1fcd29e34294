/*
 * Binds SettingsActivity's three view fields and attaches click listeners to five rows, then
 * undoes both on unbind. Each clickable view is kept in its own field so unbind can remove its
 * listener.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.base.SettingsMenuAction;

import my.com.pelviza.dhealth.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  public View authorizationCancelView;

  public View stagingLogsView;

  public View privacyView;

  public View termsView;

  public View logoutView;

  /**
   * Each row gets its own SettingsMenuAction holding the activity, with indices 0 to 4 in the
   * order authorization_cancel, staging_logs, privacy, tnc and logout. The description passed with
   * each lookup names the field and method and is reported if the id is missing.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.authorization_cancel, "field 'authorizationCancel' and method 'onAuthorizationCancel'");
    target.authorizationCancel = Utils.castView(view, R.id.authorization_cancel, "field 'authorizationCancel'", TextView.class);
    authorizationCancelView = view;
    view.setOnClickListener(new SettingsMenuAction(0, target));
    view = Utils.findRequiredView(source, R.id.staging_logs, "field 'stagingLogs' and method 'onStagingLogsClicked'");
    target.stagingLogs = Utils.castView(view, R.id.staging_logs, "field 'stagingLogs'", TextView.class);
    stagingLogsView = view;
    view.setOnClickListener(new SettingsMenuAction(1, target));
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onPrivacy'");
    privacyView = view;
    view.setOnClickListener(new SettingsMenuAction(2, target));
    view = Utils.findRequiredView(source, R.id.tnc, "method 'onTerms'");
    termsView = view;
    view.setOnClickListener(new SettingsMenuAction(3, target));
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new SettingsMenuAction(4, target));
  }

  /**
   * Throws if called twice. Listeners are removed before the view references are dropped, because
   * each SettingsMenuAction holds the activity and would otherwise keep it reachable from the
   * views.
   */
  @Override
  public final void unbind() {
    SettingsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolBar = null;
    target.authorizationCancel = null;
    target.stagingLogs = null;

    authorizationCancelView.setOnClickListener(null);
    authorizationCancelView = null;
    stagingLogsView.setOnClickListener(null);
    stagingLogsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}

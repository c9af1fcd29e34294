/*
 * Settings screen that shows how step data is currently authorized and offers disconnecting it,
 * logout, privacy and terms pages, and a staging-logs viewer. onCreate picks an authService
 * implementation from the detected platform and observes its auth state. onResume rebuilds the
 * label from the same platform switch and from authService.isAuthorized. Logout is confirmed in a
 * dialog, while the local cleanup in logout() runs when a LoggedOutEvent or LogoutFailedEvent is
 * delivered.
 */
package my.com.pelviza.dhealth.ui;

import app.base.SettingsDialogListener;
import app.base.DialogButtonListener;
import app.base.BaseActivity;

import androidx.work.WorkManager;

import detect.DeviceDetector;

import app.bridge.MultiHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import permission.PermissionPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.events.model.LogoutFailedEvent;
import app.events.model.LoggedOutEvent;

import g.i_2;

import java.util.HashSet;

import app.settings.PlayerEventListener;
import app.settings.PermissionSettingsHandler;

import org.joda.time.DateTime;

import enums.Enums;

import permission.PermissionState;

import app.events.HealthHelper;

import app.health.util.CommonUtils;

import my.com.pelviza.dhealth.R;

public class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Kept from ButterKnife.bind in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolBar;

    @BindView(R.id.authorization_cancel)
    TextView authorizationCancel;

    @BindView(R.id.staging_logs)
    TextView stagingLogs;

    /**
     * Chosen once in onCreate; read by the label, the disconnect dialog and the auth-state
     * observation.
     */
    public PermissionPresenter authService;

    /**
     * Success and failure of the logout request both run the same local logout, so the user is
     * signed out on this device either way.
     */
    public void onEventMainThread(LoggedOutEvent logoutEvent) {

        logout();
    }

    public void onEventMainThread(LogoutFailedEvent logoutRequestEvent) {

        logout();
    }

    @OnClick(R.id.authorization_cancel)
    public void onAuthorizationCancel() {
        i_2 builder = new i_2(this);
        // The dialog text depends on whether authService is currently authorized; the positive
        // button hands off to SettingsDialogListener(this, 0).
        String description = getString(this.authService.isAuthorized(this) ? R.string.disable_activity_recognition_description : R.string.disable_activity_recognition_description_logout);
        builder.a.f = description;

        builder.setPositiveButton(android.R.string.yes, new SettingsDialogListener(this, 0))
                .setNegativeButton(android.R.string.no, null)
                .create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        this.unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //current authorization mode
        switch (Enums.ordinal(DeviceDetector.detectPlatform(this))) {
            case 0:
                if (new PermissionSettingsHandler(4).isGranted(this)) {
                    this.authService = new PermissionSettingsHandler(4);
                } else {
                    this.authService = new PlayerEventListener(25);
                }
                break;

            case 1:
                this.authService = new PermissionState(25);
                break;

            case 2:
                this.authService = new PlayerEventListener(25);
                break;
        }
        // Registered with this activity as owner; MultiHandler(26, this) receives each auth-state
        // change.
        this.authService.getAuthState().observe(this, new MultiHandler(26, this));

        // Staging logs are always hidden
        stagingLogs.setVisibility(View.GONE);

        applyWindowInsets(findViewById(R.id.coordinator));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a second unbind would throw, because the binding clears its
        // target on first use.
        this.unbinder.unbind();
    }

    @OnClick(R.id.logout)
    public void onLogout() {

        i_2 builder = new i_2(this);
        builder.a(R.string.logout);
        g.f_2 params = builder.a;
        params.f = params.a.getText(R.string.logout_body);
        // Confirming only hands off to DialogButtonListener(4); local state is cleared later by
        // the logout event handlers.
        builder.setPositiveButton(android.R.string.yes, new DialogButtonListener(4))
                .setNegativeButton(android.R.string.no, null)
                .create().show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R.id.privacy)
    public void onPrivacy() {

        HealthHelper.openPncPdf(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        //Show status of current authorization mode
        updateAuthorizationLabel();
    }

    @OnClick(R.id.staging_logs)
    public void onStagingLogsClicked() {
        // Logs are a string set under "staging_logs" in the "state" preferences opened with mode
        // 0. A missing set gives an empty message, and as a set it keeps no order, so {a, b}
        // becomes "a\n -- \nb" or the reverse.
        String stagingLogs = String.join("\n -- \n", getSharedPreferences("state", 0).getStringSet("staging_logs", new HashSet<>()));

        i_2 builder = new i_2(this).setTitle("Staging Logs");
        builder.a.f = stagingLogs;
        i_2 positiveBuilder = builder.setPositiveButton(android.R.string.ok, new DialogButtonListener(5));
        SettingsDialogListener deleteListener = new SettingsDialogListener(this, 1);
        g.f_2 params = positiveBuilder.a;
        // The extra "delete" choice is wired to SettingsDialogListener(this, 1) through the
        // builder params.
        params.i = "delete";
        params.j = deleteListener;
        positiveBuilder.create().show();
    }

    @OnClick(R.id.tnc)
    public void onTerms() {

        String url = getString(R.string.terms_webview_url);
        String title = getString(R.string.terms);

        Intent intent = new Intent(this, WebActivity.class);
        // These extra keys must match the ones WebActivity reads.
        intent.putExtra("WebActivity.URL", url)
                .putExtra("WebActivity.TITLE", title);

        startActivity(intent);
    }

    /**
     * Stored state and step totals are reset, HealthHelper.logout runs and all WorkManager work is
     * cancelled before the screen closes and login restarts, so work queued for the old session
     * does not keep running.
     */
    public final void logout() {

        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Logout successfully!");

        //clear all the states and logout
        HealthHelper.clearState(this);
        // Steps and both float totals are reset to zero, with the Joda epoch, DateTime(0L), as the
        // timestamp.
        HealthHelper.saveStepsState(this, 0, 0.0F, 0.0F, new DateTime(0L));
        HealthHelper.logout(this);

        WorkManager.getInstance(this).cancelAllWork();

        finish();
        LoginActivity.restartLogin(this);
    }

    /**
     * Mirrors the platform switch in onCreate so the label names the mode authService was built
     * for; an ordinal with no case leaves the label empty.
     */
    public final void updateAuthorizationLabel() {

        String label = "";

        switch (Enums.ordinal(DeviceDetector.detectPlatform(this))) {

            case 0:
                if (new PermissionSettingsHandler(4).isGranted(this)) {
                    label = getString(R.string.integration_mode_permission_label);
                } else {
                    label = getString(R.string.integration_mode_fitness_label);
                }
                break;

            case 1:
                label = getString(R.string.integration_mode_step_counter_label);
                break;

            case 2:
                label = getString(R.string.integration_mode_fitness_label);
                break;
        }
        // For example, platform 1 while authorized shows the connected wording with the step
        // counter label, and otherwise the disabled wording with the same label.
        this.authorizationCancel.setText(this.authService.isAuthorized(this) ?
                getString(R.string.connected_integration_mode_description, label) :
                getString(R.string.disabled_integration_mode_description, label));
    }
}

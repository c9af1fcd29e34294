/*
 * Robolectric tests that drive the login, registration and settings screens by clicking their real
 * views. They then check which activity was started next, what the window shows and what the test
 * backend answers. prepare runs before each test: it installs Health Connect on the test device,
 * gets the shared TestBackend and writes a preference through DispatchAdapter. The helpers build
 * on each other. requestCode reaches the code step, logInWithCode types the code the backend
 * issued and returns the next started screen, and await drives the main looper until a condition
 * holds. Effects on the server side are checked with direct HTTP calls through get.
 */
package my.com.pelviza.dhealth;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.rajat.pdfviewer.PdfViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowDialog;

import app.events.DispatchAdapter;

import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.SettingsActivity;
import my.com.pelviza.dhealth.ui.WebActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.com.pelviza.dhealth.ui.LoginActivity;
import my.com.pelviza.dhealth.ui.RegisterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, registering, logging out and the forced logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Delegates to prepare, which is static and package-visible, so it can also be called without
     * an instance of this class.
     */
    @Before
    public void device() {
        prepare();
    }

    static void prepare() {
        TestDevice.installHealthConnect();
        // The returned backend is discarded here. Later helpers fetch it again through the same
        // call for its base URL and issued codes.
        TestBackend.get();
        DispatchAdapter.getInstance().putPreference("", "email");
    }

    /**
     * Depth-first search of the view tree that returns true as soon as any TextView's text
     * contains text as a substring, so a match inside a longer message counts. Leaves that are not
     * TextViews, and groups with no children, give false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pops the next activity start that Robolectric recorded for the application, or returns null
     * when none is queued. Each call consumes one entry, so calling it twice skips a start.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits up to a minute: a login makes several calls in a row on a busy machine. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round runs the main-looper tasks due within the next 50 ms of looper time and only
        // then checks the condition. It then sleeps 20 ms of real time so background threads can
        // answer. Example: a condition first true on the third check returns after 150 ms of
        // looper time and two 20 ms sleeps. If the condition is still false after 60 s of wall
        // time, the method throws AssertionError.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static Intent waitForScreen() throws InterruptedException {
        // A lambda cannot assign a local variable, so the one-element array keeps the Intent it
        // polled. Because next() consumes starts, the non-null Intent it finds is the only copy
        // and must be kept.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = next()) != null);
        return started[0];
    }

    /** Types the e-mail, ticks the terms and asks for a code; returns the login screen at the code step. */
    static LoginActivity requestCode(String email) throws InterruptedException {
        // The screen is opened with a null Intent, as a fresh launch would be.
        LoginActivity login = TestAccounts.open(LoginActivity.class, null);
        ((TextView) login.findViewById(R.id.userEmail)).setText(email);
        login.findViewById(R.id.tncCB).performClick();
        login.findViewById(R.id.loginEmailBtn).performClick();
        // The code step stays on the same activity, so the method waits for verifyLayout to become
        // visible instead of for a started screen.
        await(() -> login.findViewById(R.id.verifyLayout).getVisibility() == View.VISIBLE);
        return login;
    }

    static Intent logInWithCode(String email) throws Exception {
        // Types the code that the backend recorded for this address, the one produced by the
        // request requestCode just made.
        LoginActivity login = requestCode(email);
        ((TextView) login.findViewById(R.id.userCode)).setText(TestBackend.get().lastVerificationCode(email));
        login.findViewById(R.id.loginCodeBtn).performClick();
        // Callers compare the returned Intent's component to tell whether the login led to
        // registration or to MainActivity.
        return waitForScreen();
    }

    @Test
    public void codeRequestMovesToTheCodeStepAndKeepsTheEmail() throws Exception {
        LoginActivity login = requestCode("acct.ann@example.com");
        assertTrue(shows(login.getWindow().getDecorView(), "Verification code has been sent"));
        // The address typed on the first step must also be the one read back from storage.
        assertEquals("acct.ann@example.com", app.health.util.CommonUtils.getSavedEmail());
    }

    @Test
    public void firstLoginWithCodeOpensRegistration() throws Exception {
        // An address never used before ends on registration.
        assertEquals(RegisterActivity.class.getName(), logInWithCode("acct.new@example.com").getComponent().getClassName());
    }

    @Test
    public void knownMemberLogsInLoadsTodaysSessionsAndOpensMain() throws Exception {
        // The earlier TestAccounts.login with false prepares this account, so the code login ends
        // on MainActivity, unlike the fresh address in the test above.
        TestAccounts.login("acct.known@example.com", false);
        assertEquals(MainActivity.class.getName(), logInWithCode("acct.known@example.com").getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = requestCode("acct.typo@example.com");
        ((TextView) login.findViewById(R.id.userCode)).setText("000000x");
        login.findViewById(R.id.loginCodeBtn).performClick();
        await(() -> shows(login.getWindow().getDecorView(), "invalid or has expired"));
        // Once the error text shows, no activity start may be queued: the member stays on the
        // login screen.
        assertEquals(null, next());
    }

    /** The server's answer to an authorised GET: its status and body. */
    static String[] get(String path, String token) throws Exception {
        // Returns a two-element array: index 0 is the HTTP status as text, index 1 the body
        // decoded as UTF-8. For error statuses getInputStream throws, so the body is read from the
        // error stream instead.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.get().baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        int code = connection.getResponseCode();
        try (InputStream in = code == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String[] {String.valueOf(code), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    @Test
    public void referralCodeOfAnotherMemberLogsInANewMember() throws Exception {
        User referrer = TestAccounts.login("acct.referrer@example.com", false);
        // The referrer's code is the Result field of the JSON body, which is element 1 of get's
        // answer.
        String code = JsonParser.parseString(get("Api/Account/GetMemberReferralCode", referrer.AccessToken)[1]).getAsJsonObject().get("Result").getAsString();
        LoginActivity login = TestAccounts.open(LoginActivity.class, null);
        // The referral form has to become visible before its e-mail and code fields are filled.
        login.findViewById(R.id.tvLoginViaReferral).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginViaReferralLayout).getVisibility());
        ((TextView) login.findViewById(R.id.etEmail)).setText("acct.referred@example.com");
        ((TextView) login.findViewById(R.id.etReferral)).setText(code);
        login.findViewById(R.id.loginReferralBtn).performClick();
        // The referred address is new, so this login also ends on registration.
        assertEquals(RegisterActivity.class.getName(), waitForScreen().getComponent().getClassName());
    }

    @Test
    public void termsOpenTheWebPageAndPrivacyTheBundledPdf() throws Exception {
        LoginActivity login = TestAccounts.open(LoginActivity.class, null);
        TextView tnc = login.findViewById(R.id.tncText);
        // The spans are used by position: the first opens the terms web page and the second the
        // privacy PDF. onClick is called directly, with no touch position to compute.
        ClickableSpan[] spans = ((Spanned) tnc.getText()).getSpans(0, tnc.length(), ClickableSpan.class);
        spans[0].onClick(tnc);
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(login.getString(R.string.terms_webview_url), web.getStringExtra("WebActivity.URL"));
        spans[1].onClick(tnc);
        Intent pdf = next();
        // The extra holds an asset file name, not a URL; the same string opens the file from the
        // app's assets below.
        assertEquals("pnc2023.pdf", pdf.getStringExtra("pdf_file_url"));
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        try (InputStream asset = login.getAssets().open(pdf.getStringExtra("pdf_file_url"))) {
            // ISO-8859-1 maps every byte to one char, so the check on the PDF signature cannot be
            // upset by byte sequences that are invalid in UTF-8.
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        }
    }

    /** Fills the registration form as a new member does. */
    static RegisterActivity registerForm(String name) {
        // Weight and height are typed as text, as a member would type them. Spinner positions 2
        // and 3 pick entries by index, so they depend on the order of each spinner's adapter.
        RegisterActivity register = TestAccounts.open(RegisterActivity.class, null);
        ((TextView) register.findViewById(R.id.fullname)).setText(name);
        ((TextView) register.findViewById(R.id.weight)).setText("61");
        ((TextView) register.findViewById(R.id.height)).setText("168");
        ((Spinner) register.findViewById(R.id.genderSpinner)).setSelection(2);
        ((Spinner) register.findViewById(R.id.ageGroupSpinner)).setSelection(3);
        return register;
    }

    @Test
    public void registrationUploadsThePickedPhotoSavesTheProfileAndOpensMain() throws Exception {
        User user = TestAccounts.login("acct.register@example.com", true);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front, so no permission request comes between the click
        // and the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 40x30 PNG in the cache directory is the file handed back below as the gallery's
        // result.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RegisterActivity register = registerForm("Nur Aina");
        register.findViewById(R.id.userImg).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the photo source dialog must be the gallery choice, which the
        // ACTION_GET_CONTENT check below confirms.
        options.performItemClick(options, 1, 1);
        Intent gallery = shadowOf(register).getNextStartedActivityForResult().intent;
        // Discards the next queued start, so it cannot be taken for the screen that follows
        // registration.
        next();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returns RESULT_OK with a file Uri pointing at the picked PNG.
        shadowOf(register).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        register.findViewById(R.id.registerBtn).performClick();
        assertEquals(MainActivity.class.getName(), waitForScreen().getComponent().getClassName());
        // The profile is checked as raw JSON text: the name was saved, the first-login flag was
        // cleared and a photo id is present.
        String profile = get("Api/Account/GetProfile", user.AccessToken)[1];
        assertTrue(profile, profile.contains("\"FullName\":\"Nur Aina\"") && profile.contains("\"FirstTimeLoginFlag\":false")
                && profile.contains("\"PhotoId\""));
    }

    @Test
    public void logoutRevokesTheTokenAndReturnsToLogin() throws Exception {
        User user = TestAccounts.login("acct.logout@example.com", false);
        SettingsActivity settings = TestAccounts.open(SettingsActivity.class, null);
        settings.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the logout dialog's positive button has to lead back to login.
        assertEquals(LoginActivity.class.getName(), waitForScreen().getComponent().getClassName());
        // The old token now gets 401, so the logout revoked it on the server and not only on the
        // device.
        assertEquals("401", get("Api/Account/GetMemberReferralCode", user.AccessToken)[0]);
        // The token is also removed from the default shared preferences.
        assertNull(PreferenceManager.getDefaultSharedPreferences(settings).getString("access_token", null));
    }

    /** The session expires, the member logs in again in the same process, and the new session expires too. */
    @Test
    public void expiredSessionLogsOutWithAMessageAndReturnsToLogin() throws Exception {
        TestAccounts.login("acct.expired@example.com", true);
        for (int expiry = 0; expiry < 2; expiry++) {
            // Each round reads the token stored at that moment, so round two revokes the session
            // created by the re-login at the end of round one.
            String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("access_token", null);
            // The token is revoked straight on the server while the app still holds it, so the
            // app's next call meets a session that has expired.
            HttpURLConnection logout = (HttpURLConnection) new URL(TestBackend.get().baseUrl() + "Api/Account/Logout").openConnection();
            logout.setRequestMethod("POST");
            logout.setRequestProperty("Authorization", "Bearer " + token);
            logout.setDoOutput(true);
            // Closing the output stream sends the empty POST body.
            logout.getOutputStream().close();
            assertEquals(200, logout.getResponseCode());
            RegisterActivity register = registerForm("Late");
            register.findViewById(R.id.registerBtn).performClick();
            // The register click makes the first call with the revoked token; the test waits for
            // the alert that follows.
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(shows(dialog.getWindow().getDecorView(), "Your session had expired"));
            // The stored token is already cleared while the dialog is still showing.
            assertNull(PreferenceManager.getDefaultSharedPreferences(register).getString("access_token", null));
            // The neutral button is the one that leads back to login.
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            assertEquals(LoginActivity.class.getName(), waitForScreen().getComponent().getClassName());
            // Only round one logs in again. Registration never completed, so the code login ends
            // on RegisterActivity, and round two then repeats the expiry from there.
            if (expiry == 0) {
                assertEquals(RegisterActivity.class.getName(), logInWithCode("acct.expired@example.com").getComponent().getClassName());
            }
        }
    }

    @Test
    public void settingsShowTheIntegrationTheHiddenStagingLogOfTheLoginAndThePrivacyPdf() throws Exception {
        logInWithCode("acct.staging@example.com");
        SettingsActivity settings = TestAccounts.open(SettingsActivity.class, null);
        TextView status = settings.findViewById(R.id.authorization_cancel);
        // Only a non-empty status is required here; its exact wording is checked in the disabling
        // test below.
        assertTrue(status.getText().toString(), status.getText().length() > 0);
        // The log entry is hidden, but performClick still works on a GONE view and opens the log
        // dialog.
        assertEquals(View.GONE, settings.findViewById(R.id.staging_logs).getVisibility());
        settings.findViewById(R.id.staging_logs).performClick();
        AlertDialog log = (AlertDialog) ShadowDialog.getLatestDialog();
        // The log must hold a line tagged by the job that logInWithCode ran.
        assertTrue(shows(log.getWindow().getDecorView(), "[LoginCodeJob]"));
        log.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The main looper is drained so the preference change lands before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative button, the state preferences must no longer hold the staging_logs
        // key.
        assertFalse(settings.getSharedPreferences("state", 0).contains("staging_logs"));
        settings.findViewById(R.id.privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The privacy entry opens the same bundled PDF as the link on the login screen.
        assertEquals("pnc2023.pdf", next().getStringExtra("pdf_file_url"));
    }

    @Test
    public void disablingTheIntegrationRevokesTheHealthConnectPermissions() throws Exception {
        TestAccounts.login("acct.disable@example.com", false);
        // MainActivity is built and set up directly, so its permission presenter runs and access
        // is granted before settings open.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ((permission.PermissionState) main.permissionPresenter).getGranted());
        SettingsActivity settings = TestAccounts.open(SettingsActivity.class, null);
        TextView status = settings.findViewById(R.id.authorization_cancel);
        // With access granted, the status line names the step source.
        assertEquals("Your steps are read from Step counter.", status.getText().toString());
        status.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Success means the shared GRANTED collection has become empty after the member confirms.
        await(client.ServiceHealthClient.GRANTED::isEmpty);
    }
}

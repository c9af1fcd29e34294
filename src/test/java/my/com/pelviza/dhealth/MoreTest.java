/*
 * Drives the leaderboards, yearly goal, report list, MediDoc web view, terms page and video player
 * under Robolectric, and checks what each screen shows or starts. Most tests log in through
 * TestAccounts, open the screen with TestAccounts.open and pass a condition to TestAccounts.until
 * before asserting. Navigation is never followed for real; the Intent is read back from
 * Robolectric's record of started activities and, where needed, handed to TestAccounts.open.
 * Network loss is simulated by clearing the shadow ConnectivityManager's active network, which
 * holds for the rest of that test.
 */
package my.com.pelviza.dhealth;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import my.com.pelviza.dhealth.ui.LeaderboardActivity;
import my.com.pelviza.dhealth.ui.SettingsActivity;
import my.com.pelviza.dhealth.ui.WatchVideoActivity;
import my.com.pelviza.dhealth.ui.WebActivity;
import my.com.pelviza.dhealth.ui.YearlyGoalActivity;
import my.com.pelviza.dhealth.ui.leaderboard.GroupLeaderboardActivity;
import my.com.pelviza.dhealth.ui.medidoc.MediDocActivity;
import my.com.pelviza.dhealth.ui.reporting.ReportingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaderboards, yearly goal, reports, The MediHub, web page and video against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Runs before every test, so each one starts with TestDevice.installHealthConnect applied.
     */
    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    /**
     * The Robolectric application, used here for system services, string resources and building
     * Intents.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void leaderboardShowsRowsAndMyPositionThenTheCacheOffline() throws Exception {
        TestAccounts.login("board@example.com", false);
        // start is given a throwaway Activity and null, so the test only captures the Intent it
        // fires; that same Intent opens both the online and the offline screen below.
        LeaderboardActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LeaderboardActivity screen = TestAccounts.open(LeaderboardActivity.class, open);
        // The body count rises above zero only once rows are bound, so the position label and rows
        // are read only after this check passes.
        TestAccounts.until(() -> screen.itemAdapter.getBodyCount() > 0);
        assertEquals(View.VISIBLE, screen.binding.tvPosition.getVisibility());
        assertFalse(screen.binding.tvPosition.getText().toString().isEmpty());
        // Position text and row count are kept to compare with the offline screen opened with the
        // same Intent.
        String position = screen.binding.tvPosition.getText().toString();
        int rows = screen.itemAdapter.getBodyCount();
        // a member's row: the steps in its title, the name below
        View row = MentalHealthTest.row(screen.binding.recyclerView, 1);
        assertTrue(((TextView) row.findViewById(R.id.titleText)).getText().toString().endsWith(" steps"));
        assertFalse(((TextView) row.findViewById(R.id.subtitleText)).getText().toString().endsWith(" steps"));

        // With a null active network, the second screen cannot fetch, so matching row count and
        // position text show it filled itself from what the first screen cached.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LeaderboardActivity offline = TestAccounts.open(LeaderboardActivity.class, open);
        assertEquals("the first page once, then from the cache", rows, offline.itemAdapter.getBodyCount());
        assertEquals(position, offline.binding.tvPosition.getText().toString());
    }

    @Test
    public void leaderboardOfflineWithoutACacheStopsLoading() throws Exception {
        TestAccounts.login("board-offline@example.com", false);
        // Here the network is removed before any load, so no cache exists: the screen must show
        // the "No internet connection" toast, hide the loading layout and leave pull-to-refresh
        // enabled.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LeaderboardActivity screen = TestAccounts.open(LeaderboardActivity.class, null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.binding.layoutLoading.getVisibility());
        assertTrue(screen.binding.swipeRefresh.isEnabled());
    }

    @Test
    public void groupLeaderboardListsTheGroups() throws Exception {
        TestAccounts.login("groups@example.com", false);
        GroupLeaderboardActivity screen = TestAccounts.open(GroupLeaderboardActivity.class, null);
        TestAccounts.until(() -> screen.itemController.getBodyCount() > 0);
        assertFalse("a short page ends the paging", screen.pagingListener.enabled);
        // the last-calculated date and the three groups, drawn
        TestAccounts.until(() -> screen.binding.recyclerView.getChildCount() == 1 + 3);
    }

    @Test
    public void yearlyGoalIsSetByTheSeekBarAndReset() throws Exception {
        TestAccounts.login("goal@example.com", false);
        YearlyGoalActivity screen = TestAccounts.open(YearlyGoalActivity.class, null);
        ContentTest.settle();
        // Setting progress to 12000 must update the goal_km label at once to "12000 steps", read
        // on the next line without waiting.
        screen.seekBarGoal.setProgress(12000);
        assertEquals("12000 steps", ((TextView) screen.findViewById(R.id.goal_km)).getText().toString());
        // Submit sends the goal; success is the "Goal is updated!" toast and the screen finishing.
        screen.findViewById(R.id.button_submit).performClick();
        TestAccounts.until(() -> "Goal is updated!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());

        // A fresh screen reloads the goal, so its seek bar reaching 12000 shows the value was
        // stored; reset then needs the positive button of its confirmation AlertDialog before
        // "Reset Successfully" appears.
        YearlyGoalActivity again = TestAccounts.open(YearlyGoalActivity.class, null);
        TestAccounts.until(() -> again.seekBarGoal.getProgress() == 12000);
        again.findViewById(R.id.resetGoalBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestAccounts.until(() -> "Reset Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGoalPickerSetsTheChosenDigits() throws Exception {
        TestAccounts.login("picker@example.com", false);
        YearlyGoalActivity screen = TestAccounts.open(YearlyGoalActivity.class, null);
        ContentTest.settle();
        // Worked example: the goal starts at 8500, the picker tagged 0 is set to 1 and OK gives
        // 18500, so that picker holds the ten-thousands digit and the other digits keep their
        // values.
        screen.setGoal(8500);
        screen.findViewById(R.id.setGoalBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(0)).setValue(1);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what is queued on the main looper, so the dialog's result reaches the seek bar
        // before its progress is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(18500, screen.seekBarGoal.getProgress());
    }

    @Test
    public void reportsAreListed() throws Exception {
        // No login here; the base URL is read first because the expected report link is the
        // backend base plus the seeded file path.
        String base = TestBackend.get().baseUrl();
        ReportingActivity screen = TestAccounts.open(ReportingActivity.class, null);
        TestAccounts.until(() -> screen.adapter.getItemCount() > 0);
        // Clicking the first report starts an ACTION_VIEW Intent whose data is the full PDF URL,
        // not a screen inside the app.
        ContentTest.child(screen.findViewById(R.id.rvReport), 0).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "files/seed/report-quarterly.pdf", view.getDataString());
    }

    @Test
    public void theMediHubDialsTelLinksAndFallsBackForIntentLinks() {
        // MediDocActivity takes its start page from the "MediDocActivity.URL" extra, and the web
        // view must load exactly that.
        Intent open = new Intent(app(), MediDocActivity.class).putExtra("MediDocActivity.URL", app().getString(R.string.medihub_url));
        MediDocActivity screen = TestAccounts.open(MediDocActivity.class, open);
        WebView web = screen.fragment.binding.webView;
        assertEquals(app().getString(R.string.medihub_url), shadowOf(web).getLastLoadedUrl());

        // For a tel: link the client returns true, so WebView loads nothing, and the activity
        // starts ACTION_DIAL with the same tel: URI.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("tel:0312345678")));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0312345678", dial.getDataString());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                request("intent://scan/#Intent;scheme=zxing;package=com.example.none;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fapp;end")));
        assertEquals("https://example.com/app", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theMediHubLoadsAWebLinkThatMentionsTel() {
        Intent open = new Intent(app(), MediDocActivity.class).putExtra("MediDocActivity.URL", app().getString(R.string.medihub_url));
        MediDocActivity screen = TestAccounts.open(MediDocActivity.class, open);
        WebView web = screen.fragment.binding.webView;
        // tel: appears only inside the query of an https URL, so the client must return false,
        // leaving WebView to load it, and start no activity; dialing depends on the scheme, not a
        // substring.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://example.com/contact?call=tel:0312345678")));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Minimal WebResourceRequest for calling shouldOverrideUrlLoading directly: only the URL
     * varies; every call is a main-frame GET with a gesture, not a redirect, and has null headers.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void settingsTermsOpensTheWebPage() throws Exception {
        TestAccounts.login("terms@example.com", false);
        SettingsActivity settings = TestAccounts.open(SettingsActivity.class, null);
        // The tnc row starts WebActivity; the test opens it from the recorded Intent rather than
        // following it.
        settings.findViewById(R.id.tnc).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        WebActivity screen = TestAccounts.open(WebActivity.class, open);
        String url = TestBackend.get().baseUrl() + "files/seed/terms.html";
        assertEquals(url, shadowOf(screen.binding.webView).getLastLoadedUrl());
        // Fetches the same URL over java.net.URL to prove the backend serves a page with the Terms
        // heading, not just that the web view was pointed at it.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Terms and Conditions</h1>"));
        assertEquals(app().getString(R.string.terms), screen.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getTitle().toString());
    }

    @Test
    public void theVideoPlayerIsPreparedWithTheUrl() {
        String url = TestBackend.get().baseUrl() + "files/seed/video-1.mp4";
        // setup() takes the activity through resume, by which point the player must hold a media
        // item whose URI equals the "url" extra, be set to play when ready and be attached to
        // playerView.
        WatchVideoActivity screen = Robolectric.buildActivity(WatchVideoActivity.class,
                new Intent(app(), WatchVideoActivity.class).putExtra("url", url)).setup().get();
        assertEquals(Uri.parse(url), screen.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(screen.player.getPlayWhenReady());
        assertEquals(screen.player, screen.playerView.getPlayer());
    }
}

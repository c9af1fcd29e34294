/*
 * Robolectric tests cover MainActivity, the dashboard. They check its card feed and where each
 * card goes, a profile row bound alone, the offline retry, and tiles fed from Health Connect
 * records. They also check the drawer's badge, rows and sub-options, back-press handling, the
 * helpline dialer and the shortcuts. startMain signs in and waits for the first cards. row makes
 * and binds a holder straight through the card adapter, so no layout pass is needed. clickOpens
 * taps a view and reports the class of the activity it started, or null if it started none. Tests
 * that need offline state or Health Connect data set it up before building the activity.
 */
package my.com.pelviza.dhealth;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Length;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.holder.RoundedCardViewHolder;

import client.ServiceHealthClient;

import com.google.android.material.snackbar.Snackbar;

import java.time.Instant;

import my.com.pelviza.dhealth.ui.LeaderboardActivity;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.WatchVideoActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionActivity;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.ArticlePostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.LeaderAllTimePostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.LeaderPostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.ProfileCardViewHolder;
import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymHistoryListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;
import my.com.pelviza.dhealth.ui.leaderboard.GroupLeaderboardActivity;
import my.com.pelviza.dhealth.ui.medidoc.MediDocActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;
import my.com.pelviza.dhealth.ui.profile.MyReferralCodeActivity;
import my.com.pelviza.dhealth.ui.profile.ProfileActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;
import my.com.pelviza.dhealth.ui.qr.QRActivity;
import my.com.pelviza.dhealth.ui.reporting.ReportingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard, its tiles, drawer, helplines and shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    /** Opens the dashboard of a signed-in member and waits for its cards. */
    static MainActivity startMain(String email) throws Exception {
        TestAccounts.login(email, false);
        MainActivity activity = TestAccounts.open(MainActivity.class, null);
        // Waits for at least one card from the server; tests that need other data wait for it on
        // their own.
        TestAccounts.until(() -> !activity.cardAdapter.cards.isEmpty());
        return activity;
    }

    /** The row the list draws for the nth card of the given type. */
    static RecyclerView.ViewHolder row(MainActivity activity, int cardType, int nth) {
        for (int i = 0; i < activity.cardAdapter.cards.size(); i++) {
            // nth is counted down only when the type matches, because && skips the decrement
            // otherwise; for row(activity, 4, 1) the first type-4 card takes nth from 1 to 0 and
            // the second card is returned.
            if (activity.cardAdapter.cards.get(i).getCardType() == cardType && nth-- == 0) {
                // The holder is made with the view type of that position and bound by hand, so it
                // exists even if the list never laid that row out.
                RecyclerView.ViewHolder holder = activity.cardAdapter.createViewHolder(activity.mainRv, activity.cardAdapter.getItemViewType(i));
                activity.cardAdapter.bindViewHolder(holder, i);
                return holder;
            }
        }
        // Reached when there are fewer than nth + 1 cards of that type.
        throw new AssertionError("no card of type " + cardType);
    }

    static String clickOpens(MainActivity activity, View view) {
        view.performClick();
        // Takes the start from the queue, so the next call sees only later starts.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The dashboard's cards come from the server and each kind opens its screen. */
    @Test
    public void dashboardCardsLoadAndOpenTheirScreens() throws Exception {
        MainActivity activity = startMain("dash-feed@example.com");
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < activity.cardAdapter.cards.size(); i++) {
            types.append(activity.cardAdapter.cards.get(i).getCardType());
        }
        // The server sends six cards, with types 2, 3, 4, 5, 4 and 6 in order; the offline test
        // waits for this same count of six.
        assertEquals("234546", types.toString());

        ArticlePostViewHolder article = (ArticlePostViewHolder) row(activity, 3, 0);
        assertEquals(PostDetailActivity.class.getName(), clickOpens(activity, article.runCard));
        assertEquals(PostListActivity.class.getName(), clickOpens(activity, article.viewAll));
        // The two type-4 cards go to different screens: the first opens the individual leaderboard
        // and the second the group leaderboard.
        assertEquals(LeaderboardActivity.class.getName(), clickOpens(activity, ((LeaderPostViewHolder) row(activity, 4, 0)).runCard));
        assertEquals(GroupLeaderboardActivity.class.getName(), clickOpens(activity, ((LeaderPostViewHolder) row(activity, 4, 1)).runCard));
        assertEquals(LeaderboardActivity.class.getName(), clickOpens(activity, ((LeaderAllTimePostViewHolder) row(activity, 5, 0)).viewAll));
        assertEquals(WatchVideoActivity.class.getName(), clickOpens(activity, ((RoundedCardViewHolder) row(activity, 6, 0)).binding.avatarView));
        assertEquals(ProfileActivity.class.getName(), clickOpens(activity, ((ProfileCardViewHolder) row(activity, 2, 0)).profileCard));
    }

    /** A second profile holder, as the list's recycling makes, does not take the first one's data. */
    @Test
    public void eachProfileRowIsBoundItself() throws Exception {
        MainActivity activity = startMain("dash-profile@example.com");
        int position = 0;
        while (activity.cardAdapter.cards.get(position).getCardType() != 2) position++;
        int type = activity.cardAdapter.getItemViewType(position);
        ProfileCardViewHolder first = (ProfileCardViewHolder) activity.cardAdapter.createViewHolder(activity.mainRv, type);
        // A second holder of the same type is made but never bound; the bound first holder must
        // still show its own user.
        activity.cardAdapter.createViewHolder(activity.mainRv, type);
        activity.cardAdapter.bindViewHolder(first, position);
        // The name shown is the part of the sign-in address before the @.
        assertEquals("dash-profile", first.userName.getText().toString());
    }

    /** Offline, the dashboard asks for a connection; its Retry loads the cards once the phone is online. */
    @Test
    public void offlineDashboardRetriesWhenAsked() throws Exception {
        TestAccounts.login("dash-offline@example.com", false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline before the activity is built.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Built directly, not through TestAccounts.open, so the offline check runs during setup
        // and the snackbar is already showing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View snackbar = findSnackbar(activity.activityMain);
        assertEquals("Please turn on your internet connection.", ((TextView) snackbar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The device goes online on connected Wi-Fi before Retry is pressed, so the reload can
        // reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        snackbar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Six cards means the whole feed loaded after the retry.
        TestAccounts.until(() -> activity.cardAdapter.getItemCount() == 6);
    }

    /**
     * Only the direct children of the layout are searched, because the snackbar is expected to
     * attach there; throws if none is found.
     */
    static View findSnackbar(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("no snackbar");
    }

    /** The tiles, the drawer and the stored totals show today's steps, distance and kcal from Health Connect. */
    @Test
    public void tilesShowTodaysTotalsFromHealthConnect() throws Exception {
        // RECORDS is static and shared by every test, so it is cleared first to stop earlier
        // entries adding to today's totals.
        ServiceHealthClient.RECORDS.clear();
        // Each record spans one minute and ends a minute before now, so it falls within today's
        // range.
        Instant end = Instant.now().minusSeconds(60);
        Instant start = end.minusSeconds(60);
        ServiceHealthClient.RECORDS.put("s", new StepsRecord(start, null, end, null, 1500, Metadata.unknownRecordingMethod()));
        ServiceHealthClient.RECORDS.put("d", new DistanceRecord(start, null, end, null, Length.meters(1050), Metadata.unknownRecordingMethod()));
        ServiceHealthClient.RECORDS.put("c", new TotalCaloriesBurnedRecord(start, null, end, null, Energy.kilocalories(75), Metadata.unknownRecordingMethod()));
        MainActivity activity = startMain("dash-tiles@example.com");
        // The tiles fill after Health Connect is read, so the wait is on the step count; distance
        // and calories are checked once it shows.
        TestAccounts.until(() -> "1500".equals(activity.userStep.getText().toString()));
        // 1050 metres appears as 1.050, both on the tile and in the drawer.
        assertEquals("1.050", activity.userDistance.getText().toString());
        assertEquals("75", activity.userCalories.getText().toString());
        View drawer = activity.navigationFragment.getView();
        assertEquals("1500", ((TextView) drawer.findViewById(R.id.step_val_drawer)).getText().toString());
        assertEquals("1.050", ((TextView) drawer.findViewById(R.id.distance_val_drawer)).getText().toString());
        assertEquals("75", ((TextView) drawer.findViewById(R.id.calories_val_drawer)).getText().toString());
        // The totals are also kept in the state preferences: steps as an int and calories as a
        // float.
        SharedPreferences state = activity.getSharedPreferences("state", Context.MODE_PRIVATE);
        assertEquals(1500, state.getInt("steps", 0));
        assertEquals(75f, state.getFloat("calories", 0), 0.01);
    }

    /** The drawer's badge shows the unread count, and each row and sub-option opens its screen. */
    @Test
    public void drawerRowsOpenTheirScreensAndBadgeShowsUnread() throws Exception {
        MainActivity activity = startMain("dash-drawer@example.com");
        ListView rows = activity.navigationFragment.getView().findViewById(R.id.lv);
        // The badge count is loaded on its own, so the test waits for the adapter's badgeCount
        // before drawing row 0.
        TestAccounts.until(() -> "2".equals(activity.navigationFragment.menuAdapter.badgeCount));
        // getView with a null convertView makes a new row view, so it shows the adapter's current
        // badge.
        View notifications = rows.getAdapter().getView(0, null, rows);
        assertEquals("2", ((TextView) notifications.findViewById(R.id.badge)).getText().toString());
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.badge).getVisibility());

        // Each pair is a drawer row position and the activity a tap on it starts; every start is
        // taken from the queue right away.
        Object[][] screens = {{0, NotificationActivity.class}, {4, CompetitionActivity.class}, {5, MediDocActivity.class},
                {6, InbodyListActivity.class}, {9, ReportingActivity.class}, {10, PromotionListActivity.class}};
        for (Object[] row : screens) {
            View view = rows.getAdapter().getView((Integer) row[0], null, rows);
            rows.performItemClick(view, (Integer) row[0], 0);
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        // Row 8 starts MyReferralCodeActivity only after a request returns, so the queue is polled
        // until an intent appears.
        rows.performItemClick(rows.getAdapter().getView(8, null, rows), 8, 0);
        Intent[] referral = new Intent[1];
        TestAccounts.until(() -> (referral[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MyReferralCodeActivity.class.getName(), referral[0].getComponent().getClassName());
        // The referral code is passed in the referral_code extra and must not be empty.
        assertTrue(referral[0].getStringExtra("referral_code").length() > 0);
        int[] options = {R.id.option0, R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5, R.id.option6, R.id.option7};
        Class<?>[] optionScreens = {DGymListActivity.class, DGymEventListActivity.class, DGymWorkoutListActivity.class, DGymHistoryListActivity.class,
                DassEvaluationActivity.class, DigiCaresSquadActivity.class, JoinCommunityActivity.class, PostListActivity.class};
        // rowOf[i] is the drawer row that holds options[i]: rows 2 and 3 hold four and three
        // options, and row 7 holds one.
        int[] rowOf = {2, 2, 2, 2, 3, 3, 3, 7};
        for (int position : new int[] {2, 3, 7}) {
            View row = rows.getAdapter().getView(position, null, rows);
            // Tapping an expandable row opens that same view's expandable_layout rather than
            // starting a screen.
            rows.performItemClick(row, position, 0);
            assertEquals(View.VISIBLE, row.findViewById(R.id.expandable_layout).getVisibility());
            for (int i = 0; i < options.length; i++) {
                // An option is visible only in its own row, and each visible option opens its
                // screen.
                assertEquals(rowOf[i] == position, row.findViewById(options[i]).getVisibility() == View.VISIBLE);
                if (rowOf[i] == position) assertEquals(optionScreens[i].getName(), clickOpens(activity, row.findViewById(options[i])));
            }
        }
    }

    /** The hamburger opens the drawer; back closes it first, then exits only when pressed twice. */
    @Test
    public void backClosesTheDrawerThenExitsOnASecondPress() throws Exception {
        MainActivity activity = startMain("dash-back@example.com");
        // Taps every ImageButton in the toolbar, so the navigation icon is pressed wherever it
        // sits among the children.
        for (int i = 0; i < activity.toolBar.getChildCount(); i++) {
            if (activity.toolBar.getChildAt(i) instanceof ImageButton) {
                activity.toolBar.getChildAt(i).performClick();
            }
        }
        // slideDrawer is called on each poll to move the drawer's slide on, and isDrawerOpen is
        // checked after each step.
        TestAccounts.until(() -> slideDrawer(activity) && activity.drawerLayout.isDrawerOpen(activity.frame));
        // The first back press only closes the open drawer.
        activity.onBackPressed();
        TestAccounts.until(() -> slideDrawer(activity) && !activity.drawerLayout.isDrawerOpen(activity.frame));
        activity.onBackPressed();
        // With the drawer closed, one back press shows the exit hint and leaves the activity
        // running.
        assertEquals(activity.getString(R.string.backAgainExit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press right after the hint finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Plays the drawer's slide as drawing frames would (Robolectric draws none). */
    static boolean slideDrawer(MainActivity activity) {
        // Each computeScroll call advances the drawer's slide by one step.
        activity.drawerLayout.computeScroll();
        // Always true, so it can lead the && in an until condition just for its side effect.
        return true;
    }

    /** The region panel opens and a helpline's icon dials the number shown beside it. */
    @Test
    public void helplineIconDialsItsNumber() throws Exception {
        MainActivity activity = startMain("dash-helpline@example.com");
        activity.llRegion.performClick();
        assertEquals(View.VISIBLE, activity.layoutRegion.getVisibility());
        activity.sabahRedirectIcon.performClick();
        // With nothing installed to handle the dial intent, the tap shows the no_dialer toast
        // instead of starting anything.
        assertEquals(activity.getString(R.string.no_dialer), ShadowToast.getTextOfLatestToast());

        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        // A dialer activity is registered with an ACTION_DIAL filter for tel data in the DEFAULT
        // category, so the dial intent now resolves.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        activity.sabahRedirectIcon.performClick();
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is tel: followed by the number shown beside the icon.
        assertEquals("tel:" + activity.sabahPhoneNumber.getText(), dial.getData().toString());
        activity.llRegion.performClick();
        // A second tap on the region header closes the panel again.
        assertEquals(View.GONE, activity.layoutRegion.getVisibility());
    }

    /** The shortcuts open the test, the community and the member's QR code. */
    @Test
    public void shortcutsOpenTestCommunityAndQr() throws Exception {
        MainActivity activity = startMain("dash-shortcuts@example.com");
        assertEquals(DassEvaluationActivity.class.getName(), clickOpens(activity, activity.btnTakeTest));
        assertEquals(JoinCommunityActivity.class.getName(), clickOpens(activity, activity.btnJoinCommunity));
        // Tapping the user area opens the member's QR code.
        assertEquals(QRActivity.class.getName(), clickOpens(activity, activity.flUser));
    }
}

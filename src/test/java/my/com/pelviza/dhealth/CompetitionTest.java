/*
 * Robolectric tests that drive the competition screens: the list, the detail, enrolment, the
 * organiser's pending-user tabs and the ranking. Each screen is opened with TestAccounts.open, and
 * each asynchronous load is awaited with TestAccounts.until on the fragments' public fields.
 * Activity starts are read one at a time through next. Every helper that clicks a view that
 * navigates therefore takes the start it caused before opening that screen itself. Competitions
 * are addressed by id strings. Members are found in lists by the part of their address before the
 * @, which the tests expect to be their full name.
 */
package my.com.pelviza.dhealth;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.competition.ui.CompetitionDetailFragment;
import app.competition.ui.CompetitionFragment;
import app.competition.ui.CompetitionListFragment;
import app.competition.ui.RankingDetailDialog;
import app.competition.ui.RankingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.UserList;
import my.com.pelviza.dhealth.ui.competition.CompetitionActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionPendingUserActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionRankingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse competitions, detail and enrol, ranking, the organiser's approval. */
@RunWith(RobolectricTestRunner.class)
public class CompetitionTest {

    /**
     * Only installs Health Connect; no preference is written here, and each test logs its own
     * account in.
     */
    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the first fragment in the activity's manager that is an instance of type, so a
     * subclass also matches; child fragments nested inside others are not searched. Throws
     * AssertionError naming the type when none is attached.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The Competition carries only its id, serialised to JSON under COMPETITION_OBJ, so the screen
     * must load the title and the rest itself.
     */
    static Intent detailOf(String id) {
        Competition c = new Competition();
        c.setCompetitionId(id);
        return new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("COMPETITION_OBJ", c.toJson());
    }

    /**
     * Waits until both the loaded model's title and the fragment's title view are filled, so
     * callers can read the fragment's views at once; a title that is missing or empty keeps it
     * waiting.
     */
    static CompetitionDetailActivity openDetail(Intent intent) throws Exception {
        CompetitionDetailActivity detail = TestAccounts.open(CompetitionDetailActivity.class, intent);
        TestAccounts.until(() -> detail.competition != null && detail.competition.getTitle() != null
                && !detail.competition.getTitle().isEmpty() && detail.detailFragment.titleView != null
                && detail.detailFragment.titleView.getText().length() > 0);
        return detail;
    }

    @Test
    public void drawerOpensTheListAndARowOpensItsDetail() throws Exception {
        TestAccounts.login("comp-browse@example.com", false);
        CompetitionActivity list = TestAccounts.open(CompetitionActivity.class, null);
        CompetitionListFragment fragment = list.drawerFragment;
        // Waits for at least three competitions and for loading to end. hasMoreItems being false
        // then shows that the first page was also the last.
        TestAccounts.until(() -> fragment.competitions.size() >= 3 && !fragment.loading);
        assertFalse(fragment.hasMoreItems);

        ListView drawer = (ListView) list.findViewById(R.id.lv);
        // Position 4 of the drawer must start the competition list screen again.
        drawer.performItemClick(drawer.getChildAt(4), 4, 4);
        assertEquals(CompetitionActivity.class.getName(), next().getComponent().getClassName());

        RecyclerView rows = fragment.recyclerView;
        // Rows exist only after a measure and layout pass; row 0 is read from the 480x2000 bounds
        // laid out here.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        rows.getChildAt(0).findViewById(R.id.ll_competition_item).performClick();
        Intent detail = next();
        assertEquals(CompetitionDetailActivity.class.getName(), detail.getComponent().getClassName());
        Competition first = (Competition) fragment.competitions.get(0);
        // The detail Intent carries the clicked competition as JSON, and its id must match row
        // 0's.
        assertEquals(first.getCompetitionId(), Competition.toObject(detail.getStringExtra("COMPETITION_OBJ")).getCompetitionId());

        // Pull-to-refresh reloads from scratch: when the spinner stops, the list holds exactly 3
        // and not 6, so the old items were replaced, not appended.
        fragment.refreshLayout.setRefreshing(true);
        fragment.onRefresh();
        TestAccounts.until(() -> !fragment.refreshLayout.isRefreshing());
        assertEquals(3, fragment.competitions.size());
    }

    @Test
    public void enrolInAPrivateCompetitionAndThePushLinkOpensIt() throws Exception {
        TestAccounts.login("comp-enrol@example.com", false);
        // Competition 3 shows no enrol section.
        assertEquals(View.GONE, openDetail(detailOf("3")).detailFragment.enrollLayout.getVisibility());
        CompetitionDetailActivity detail = openDetail(detailOf("2"));
        CompetitionDetailFragment fragment = detail.detailFragment;
        assertEquals(View.VISIBLE, fragment.enrollLayout.getVisibility());
        assertTrue(fragment.enrollButton.isEnabled());
        // A plain member sees no pending-users badge.
        assertEquals(View.GONE, detail.pendingUserIcon.getVisibility());

        fragment.enrollButton.performClick();
        // Once the request is sent the button disables, and its label switches to the pending
        // text.
        TestAccounts.until(() -> !fragment.enrollButton.isEnabled());
        assertEquals(detail.getString(R.string.pending), fragment.enrollButton.getText().toString());
        // A success dialog is shown under the Request_success tag.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("Request_success"));
        // Tapping the banner opens the photo view under the Photo_detail tag.
        fragment.banner.performClick();
        TestAccounts.until(() -> detail.getSupportFragmentManager().findFragmentByTag("Photo_detail") != null);

        // A push link passes only the id and a deep-link flag, not the JSON object. The screen
        // then loads competition 2, already in REQUESTED state for this member.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("COMPETITION_ID", "2").putExtra("DEEPLINK_TO_DETAIL", true);
        CompetitionDetailActivity linked = openDetail(push);
        assertEquals("Department Walkathon", linked.detailFragment.titleView.getText().toString());
        assertEquals(Competition.EnrollStatusEnum.REQUESTED.getValue(), linked.competition.getEnrollStatus());
        assertFalse(linked.detailFragment.enrollButton.isEnabled());
    }

    @Test
    public void aLinkedDetailIgnoresTheRankingButtonUntilItsCompetitionLoads() throws Exception {
        TestAccounts.login("comp-link@example.com", false);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity.class)
                .putExtra("COMPETITION_ID", "2").putExtra("DEEPLINK_TO_DETAIL", true);
        CompetitionDetailActivity linked = TestAccounts.open(CompetitionDetailActivity.class, push);
        // Before the competition has loaded, the ranking click starts nothing.
        linked.rankingButton.performClick();
        assertNull(next());
        TestAccounts.until(() -> linked.competition != null);
        linked.rankingButton.performClick();
        assertEquals(CompetitionRankingActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Logs member in and requests to join competition 2; returns once the enrol button has
     * disabled.
     */
    static void enrolInTwo(String member) throws Exception {
        TestAccounts.login(member, false);
        CompetitionDetailFragment mine = openDetail(detailOf("2")).detailFragment;
        mine.enrollButton.performClick();
        TestAccounts.until(() -> !mine.enrollButton.isEnabled());
    }

    /** The organiser opens the pending users from the detail's badge and answers the member's request. */
    static CompetitionPendingUserActivity answer(CompetitionDetailActivity detail, String member, int button) throws Exception {
        detail.pendingUserIcon.performClick();
        Intent pending = next();
        assertEquals(CompetitionPendingUserActivity.class.getName(), pending.getComponent().getClassName());
        CompetitionPendingUserActivity organiser = TestAccounts.open(CompetitionPendingUserActivity.class, pending);
        // The pending screen opens on tab 1, the fragment that lists requested members.
        assertEquals(1, organiser.viewPager.getCurrentItem());
        CompetitionFragment requested = (CompetitionFragment) organiser.fragments.get(1);
        // Waits until loading has ended and the member's row is present before clicking.
        TestAccounts.until(() -> !requested.loading && row(requested, member) >= 0);
        requested.recyclerView.measure(0, 0);
        requested.recyclerView.layout(0, 0, 480, 2000);
        // button is a view id inside the row, such as approve or reject.
        requested.recyclerView.getChildAt(row(requested, member)).findViewById(button).performClick();
        // Once answered, the member's row leaves the requested tab. The organiser screen is
        // returned so callers can check its other tabs.
        TestAccounts.until(() -> row(requested, member) < 0);
        return organiser;
    }

    @Test
    public void theOrganiserApprovesAndTheRankingChanges() throws Exception {
        String member = "comp-runner@example.com";
        enrolInTwo(member);
        TestAccounts.login("lead@example.com", false);
        CompetitionDetailActivity detail = openDetail(detailOf("2"));
        assertEquals(View.VISIBLE, detail.pendingUserIcon.getVisibility());
        // The organiser sees the badge, and its count becomes positive while the member's request
        // is pending.
        TestAccounts.until(() -> detail.pendingUserIcon.count > 0);
        // Before approval the member is missing from the ranking.
        assertFalse(names(ranking(detail)).contains("comp-runner"));

        CompetitionPendingUserActivity organiser = answer(detail, member, R.id.btn_approve);
        // After approval the member's row appears in tab 2.
        TestAccounts.until(() -> row((CompetitionFragment) organiser.fragments.get(2), member) >= 0);
        // A new ranking screen is opened here, so the list reflects the approval.
        assertTrue(names(ranking(detail)).contains("comp-runner"));
    }

    @Test
    public void aRejectedMemberIsToldWhyWhenEnrollingAgain() throws Exception {
        String member = "comp-late@example.com";
        enrolInTwo(member);
        TestAccounts.login("lead@example.com", false);
        answer(openDetail(detailOf("2")), member, R.id.btn_reject);

        // Back as the member, enrol is enabled again, but the request is refused; the reason
        // appears as a toast once the progress bar hides.
        TestAccounts.login(member, false);
        CompetitionDetailFragment mine = openDetail(detailOf("2")).detailFragment;
        assertTrue(mine.enrollButton.isEnabled());
        mine.enrollButton.performClick();
        TestAccounts.until(() -> mine.progressBar.getVisibility() == View.GONE);
        assertEquals("Your enrolment in this competition was rejected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrganiserSwipesToTheLastTabAndBack() throws Exception {
        TestAccounts.login("lead@example.com", false);
        Competition c = new Competition();
        c.setCompetitionId("2");
        CompetitionPendingUserActivity organiser = TestAccounts.open(CompetitionPendingUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompetitionPendingUserActivity.class).putExtra("COMPETITION_OBJ", c.toJson()));
        // Jumping to the last tab and back without animation must leave tab 0's list attached to
        // its own layout manager.
        organiser.viewPager.setCurrentItem(3, false);
        organiser.viewPager.setCurrentItem(0, false);
        CompetitionFragment first = (CompetitionFragment) organiser.fragments.get(0);
        assertEquals(first.layoutManager, first.recyclerView.getLayoutManager());
    }

    /**
     * Index of the first user whose full name equals the part of email before the first @, or -1
     * if none. For example, an address with local part comp-runner matches the full name
     * comp-runner.
     */
    static int row(CompetitionFragment fragment, String email) {
        for (int i = 0; i < fragment.competitionUsers.size(); i++) {
            CompetitionUser u = fragment.competitionUsers.get(i);
            if (email.split("@")[0].equals(u.getUser().getFullName())) return i;
        }
        return -1;
    }

    /**
     * Joins the ranking users' full names, each followed by a comma, so two users a and b give
     * "a,b,"; callers test it with contains.
     */
    static String names(RankingFragment fragment) {
        StringBuilder names = new StringBuilder();
        for (Object o : fragment.users) names.append(((UserList) o).getUser().getFullName()).append(',');
        return names.toString();
    }

    /**
     * Clicks the ranking button, checks and consumes the started Intent, then opens that screen
     * itself. It waits until loading has ended and the adapter's header is set, so every call sees
     * a freshly loaded ranking.
     */
    static RankingFragment ranking(CompetitionDetailActivity detail) throws Exception {
        detail.rankingButton.performClick();
        Intent intent = next();
        assertEquals(CompetitionRankingActivity.class.getName(), intent.getComponent().getClassName());
        CompetitionRankingActivity screen = TestAccounts.open(CompetitionRankingActivity.class, intent);
        RankingFragment fragment = fragment(screen, RankingFragment.class);
        TestAccounts.until(() -> !fragment.loading && fragment.adapter.header != null);
        return fragment;
    }

    @Test
    public void myRankOpensTheNearMeDialog() throws Exception {
        TestAccounts.login("comp-rank@example.com", false);
        CompetitionDetailActivity detail = openDetail(detailOf("1"));
        RankingFragment fragment = ranking(detail);
        assertTrue(names(fragment).contains("comp-rank"));
        // The member's own card is ready once myRank is set and its layout has a child.
        TestAccounts.until(() -> fragment.myRank != null && fragment.myRankLayout.getChildCount() > 0);
        TestAccounts.until(() -> !fragment.topUsers.isEmpty());
        // Clicking the own-rank card opens the near-me dialog under the detail_ranking tag.
        fragment.myRankLayout.performClick();
        TestAccounts.until(() -> fragment.getActivity().getSupportFragmentManager().findFragmentByTag("detail_ranking") != null);
        // A non-null getDialog shows that the dialog fragment has created its dialog.
        assertNotNull(((RankingDetailDialog) fragment.getActivity().getSupportFragmentManager().findFragmentByTag("detail_ranking")).getDialog());
    }
}

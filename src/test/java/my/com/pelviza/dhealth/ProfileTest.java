/*
 * Opens profile screens for accounts logged in through TestAccounts and checks what they show,
 * what they save to the backend and what they start. ProfileActivity gets the member and a session
 * summary as JSON extras, and its ViewPager holds Week and Month TimeLineFragments; monthTimeline
 * finds the Month one by timelineType 4 once its view exists. Saved edits and the referral code
 * are read back with AccountTest.get using the account's access token. Before each test
 * AccountTest.prepare runs and the LruCache held by TaggedWrapper is emptied, so no test sees
 * another's cached entries.
 */
package my.com.pelviza.dhealth;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.util.LruCache;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.TaggedWrapper;
import app.ui.DateHeaderItem;

import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.profile.EditProfileActivity;
import my.com.pelviza.dhealth.ui.profile.MyReferralCodeActivity;
import my.com.pelviza.dhealth.ui.profile.ProfileActivity;
import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

import static my.com.pelviza.dhealth.AccountTest.await;
import static my.com.pelviza.dhealth.AccountTest.get;
import static my.com.pelviza.dhealth.AccountTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile with its timeline, editing it, and sharing the referral code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void device() {
        AccountTest.prepare();
        ((LruCache<?, ?>) TaggedWrapper.getInstance().value).evictAll();
    }

    @Test
    public void profileShowsTheMemberAndLoadsTheWeekTimeline() throws Exception {
        User user = TestAccounts.login("acct.profile@example.com", false);
        // The session JSON gives StepCount 4200, which step_details must show as "4200"; Distance
        // is passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("profile_item", user.toJson())
                .putExtra("profile_session", "{\"StepCount\":4200,\"Distance\":\"3.1\",\"CalorieCount\":160}");
        ProfileActivity profile = TestAccounts.open(ProfileActivity.class, intent);
        assertEquals(user.getFullName(), ((TextView) profile.findViewById(R.id.userName)).getText().toString());
        assertEquals("4200", ((TextView) profile.findViewById(R.id.step_details)).getText().toString());
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        assertEquals("Week", tabs.getTabAt(0).getText().toString());
        assertEquals("Month", tabs.getTabAt(1).getText().toString());
        ViewPager pager = profile.findViewById(R.id.viewPager);
        // The week list loads inside the pager after opening, so the check needs the RecyclerView
        // found, an adapter with items and at least one child laid out.
        await(() -> {
            RecyclerView list = pager.findViewById(R.id.recyclerview);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
    }

    /** The member's profile on its Month tab, and that tab's timeline once it has its view. */
    static TimeLineFragment monthTimeline(User user, String session) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("profile_item", user.toJson()).putExtra("profile_session", session);
        ProfileActivity profile = TestAccounts.open(ProfileActivity.class, intent);
        ((ViewPager) profile.findViewById(R.id.viewPager)).setCurrentItem(1);
        // timelineType 4 marks the Month timeline, and a non-null view means it has been created;
        // the same stream is run again after until, which by then has found a match, so get() does
        // not throw.
        Predicate<Fragment> monthShown = f -> f instanceof TimeLineFragment && ((TimeLineFragment) f).timelineType == 4 && f.getView() != null;
        TestAccounts.until(() -> profile.getSupportFragmentManager().getFragments().stream().anyMatch(monthShown));
        return (TimeLineFragment) profile.getSupportFragmentManager().getFragments().stream().filter(monthShown).findFirst().get();
    }

    @Test
    public void theMonthTimelineTitlesJanuaryWithItsOwnYear() throws Exception {
        // An empty session object is enough, since only the timeline header is checked.
        TimeLineFragment month = monthTimeline(TestAccounts.login("acct.january@example.com", false), "{}");
        // The header is the presenter's openSessionsDir; its binding is null until bound, so
        // nothing is clicked before this passes.
        await(() -> month.presenter != null && ((DateHeaderItem) month.presenter.openSessionsDir).binding != null);
        DateHeaderItem header = (DateHeaderItem) month.presenter.openSessionsDir;
        while (header.date.getMonthOfYear() != 1) header.binding.secondImageView.performClick();
        // secondImageView is clicked until the header's month is 1, then the title must be
        // "January" followed by header.date's own year, not some other year.
        await(() -> header.binding.titleView.getText().toString().startsWith("January"));
        assertEquals("January " + header.date.getYear(), header.binding.titleView.getText().toString());
    }

    @Test
    public void editedProfileIsSavedAndTheScreenCloses() throws Exception {
        User user = TestAccounts.login("acct.edit@example.com", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("profile_item", user.toJson());
        EditProfileActivity edit = TestAccounts.open(EditProfileActivity.class, intent);
        // The seeded weight 65 shows in the field before it is edited.
        assertEquals("65", ((TextView) edit.findViewById(R.id.weight)).getText().toString());
        ((TextView) edit.findViewById(R.id.fullname)).setText("Edited Name");
        ((TextView) edit.findViewById(R.id.weight)).setText("63");
        // Pressing home saves and closes; once finishing, GetProfile for the token must return the
        // new FullName and Weight, with Weight stored as the string "63".
        shadowOf(edit).clickMenuItem(android.R.id.home);
        await(edit::isFinishing);
        String profile = get("Api/Account/GetProfile", user.AccessToken)[1];
        assertTrue(profile, profile.contains("\"FullName\":\"Edited Name\"") && profile.contains("\"Weight\":\"63\""));
    }

    @Test
    public void drawerRowFetchesTheReferralCodeAndSharesIt() throws Exception {
        User user = TestAccounts.login("acct.share@example.com", false);
        // The code is read straight from the backend's Result field, to compare with what the
        // screen passes on.
        String code = JsonParser.parseString(get("Api/Account/GetMemberReferralCode", user.AccessToken)[1]).getAsJsonObject().get("Result").getAsString();
        MainActivity main = TestAccounts.open(MainActivity.class, null);
        ListView rows = main.navigationFragment.getView().findViewById(R.id.lv);
        // Drains activities already recorded as started, so waitForScreen sees only the one the
        // drawer row starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Row 8 of the drawer ListView is clicked with the view its adapter builds for that
        // position; it must open MyReferralCodeActivity carrying the code as "referral_code".
        rows.performItemClick(rows.getAdapter().getView(8, null, rows), 8, 0);
        Intent opened = waitForScreen();
        assertEquals(MyReferralCodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(code, opened.getStringExtra("referral_code"));
        MyReferralCodeActivity screen = TestAccounts.open(MyReferralCodeActivity.class, opened);
        // The button starts a chooser whose EXTRA_INTENT is an ACTION_SEND with the code as its
        // text.
        screen.binding.button.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(code, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}

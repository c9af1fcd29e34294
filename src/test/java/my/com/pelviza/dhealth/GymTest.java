/*
 * Robolectric tests cover the gym screens. They check the class, workout and event lists, the
 * attendance history, and the event detail with its register, leave and participant flows. List
 * tests match rows by title through titles, which joins the title of each EventItem and skips
 * other rows. tapFirstEvent lays out a list, taps its first event and checks that the detail was
 * started for a result with request code 912. openDetail waits until the detail has loaded the
 * description and participants. The detail's result intent is handed back to the list to prove the
 * row updates after an RSVP.
 */
package my.com.pelviza.dhealth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterItem;
import adapter.SimpleItemAdapter;

import app.databinding.EventDetailBindingImpl;
import app.items.DataItem;
import app.job.MixedApiJob;
import app.ui.EventItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymHistoryListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.dgym.ParticipantListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gym lists, attendance history, event detail with RSVP and cancel, participants. */
@RunWith(RobolectricTestRunner.class)
public class GymTest {

    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    static String titles(SimpleItemAdapter rows) {
        StringBuilder titles = new StringBuilder();
        // Each event title is followed by a comma, so one event gives "Lunch HIIT," and an empty
        // list gives an empty string.
        for (int i = 0; i < rows.getItemCount(); i++) {
            AdapterItem item = rows.getItem(i);
            if (item instanceof EventItem) titles.append(((EventItem) item).event.getTitle()).append(',');
        }
        return titles.toString();
    }

    /** Taps the first event row of a laid-out list and returns the detail request it started. */
    static ShadowActivity.IntentForResult tapFirstEvent(Activity activity, RecyclerView list, SimpleItemAdapter rows) {
        // A measure and layout pass at 480 by 4000 makes the list create child views that can be
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i) instanceof EventItem) {
                // The child at index i is tapped, which takes the laid-out children to line up
                // with adapter positions from the top of the list.
                list.getChildAt(i).performClick();
                break;
            }
        }
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DGymDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        // The detail must be started for a result with request code 912, which receiveResult later
        // answers.
        assertEquals(912, started.requestCode);
        return started;
    }

    static DGymDetailActivity openDetail(Intent intent) throws Exception {
        DGymDetailActivity detail = TestAccounts.open(DGymDetailActivity.class, intent);
        // Both values come from the server, so the detail is ready only once the description is
        // filled and the participant list is no longer null.
        TestAccounts.until(() -> detail.event.getDescription() != null && detail.participants != null);
        return detail;
    }

    @Test
    public void theBookingListsShowTheirCategoriesAndTheDetailResultUpdatesTheRow() throws Exception {
        TestAccounts.login("gym-browse@example.com", false);
        DGymListActivity classes = TestAccounts.open(DGymListActivity.class, null);
        TestAccounts.until(() -> titles(classes.listAdapter).contains("Morning Yoga"));
        DGymWorkoutListActivity workouts = TestAccounts.open(DGymWorkoutListActivity.class, null);
        TestAccounts.until(() -> titles(workouts.itemAdapter).equals("Lunch HIIT,"));

        // The drawer option at index 2 opens the event list.
        classes.drawerFragment.adapterCallback.onOptionClick(null, 2);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DGymEventListActivity.class.getName(), next.getComponent().getClassName());
        DGymEventListActivity events = TestAccounts.open(DGymEventListActivity.class, next);
        TestAccounts.until(() -> titles(events.listAdapter).equals("Charity Fun Run,"));

        ShadowActivity.IntentForResult started = tapFirstEvent(events, events.binding.recyclerView, events.listAdapter);
        DGymDetailActivity detail = openDetail(started.intent);
        // The right button registers for the event; the wait ends once the detail's event is
        // marked registered.
        detail.binding.rightButton.performClick();
        TestAccounts.until(() -> detail.event.isRegistered());
        // The detail's result intent is handed back to the list as its result, so the row should
        // update without a reload.
        shadowOf(events).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertTrue(((EventItem) events.listAdapter.getItem(0)).event.isRegistered());
    }

    @Test
    public void attendedEventsAreInTheHistoryAndOpenWithoutButtons() throws Exception {
        TestAccounts.login("gym-history@example.com", false);
        // A background job is queued before the history is opened; the history then lists Lunch
        // HIIT.
        MyApplication.jobManager.addJobInBackground(new MixedApiJob("GYM-EVENT-2", 3));
        DGymWorkoutListActivity workouts = TestAccounts.open(DGymWorkoutListActivity.class, null);
        shadowOf(workouts).clickMenuItem(R.id.action_history);
        Intent next = shadowOf(workouts).getNextStartedActivity();
        assertEquals(DGymHistoryListActivity.class.getName(), next.getComponent().getClassName());

        DGymHistoryListActivity history = TestAccounts.open(DGymHistoryListActivity.class, next);
        TestAccounts.until(() -> titles(history.listAdapter).equals("Lunch HIIT,"));
        ShadowActivity.IntentForResult started = tapFirstEvent(history, history.binding.recyclerView, history.listAdapter);
        // History taps add is_history = true to the detail's intent.
        assertTrue(started.intent.getBooleanExtra("is_history", false));
        DGymDetailActivity detail = openDetail(started.intent);
        assertTrue(detail.event.isAttended());
        // An attended event opened from the history shows neither action button.
        assertEquals(View.GONE, detail.binding.rightButton.getVisibility());
        assertEquals(View.GONE, detail.binding.leftButton.getVisibility());
    }

    @Test
    public void aOneDayEventShowsItsDayAndTimes() throws Exception {
        TestAccounts.login("gym-date@example.com", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DGymDetailActivity.class)
                .putExtra("event_model", "{\"EventId\":1,\"Title\":\"Morning Yoga\"}");
        DGymDetailActivity detail = openDetail(intent);
        String shown = ((EventDetailBindingImpl) detail.binding).joinStatusText.getText().toString();
        // The join status must read as a weekday, a two-digit day and a month, then a pipe, then a
        // start and an end time, each with AM or PM.
        assertTrue(shown, shown.matches("\\w+, \\d\\d \\w+ \\| \\d+:\\d\\d [AP]M - \\d+:\\d\\d [AP]M"));
    }

    @Test
    public void registerThenLeaveAndTheParticipantsListShowsMe() throws Exception {
        User me = TestAccounts.login("gym-rsvp@example.com", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DGymDetailActivity.class)
                .putExtra("event_model", "{\"EventId\":1,\"Title\":\"Morning Yoga\"}");
        DGymDetailActivity detail = openDetail(intent);
        assertEquals(View.VISIBLE, detail.binding.rightButton.getVisibility());
        // The RSVP total before registering is the baseline for both the join and the leave.
        int before = detail.event.getTotalRSVP();

        detail.binding.rightButton.performClick();
        // After registering, the left button turns into an enabled leave button.
        TestAccounts.until(() -> detail.binding.leftButton.getVisibility() == View.VISIBLE && detail.binding.leftButton.isEnabled());
        assertEquals(before + 1, detail.event.getTotalRSVP());
        assertTrue(detail.binding.actionLayout.getChildCount() > 0);
        // The result intent carries the updated event as JSON in activity_callback, and it says
        // registered.
        Event returned = Event.deserialize(shadowOf(detail).getResultIntent().getStringExtra("activity_callback"));
        assertTrue(returned.isRegistered());

        // Tapping the action layout, which now has children, opens the participant list.
        detail.binding.actionLayout.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParticipantListActivity.class.getName(), next.getComponent().getClassName());
        ParticipantListActivity participants = TestAccounts.open(ParticipantListActivity.class, next);
        // The wait ends only when row 0 is a DataItem rather than some other kind of row.
        TestAccounts.until(() -> participants.itemAdapter.getItemCount() > 0 && participants.itemAdapter.getItem(0) instanceof DataItem);
        // The first participant is the member who just registered.
        assertEquals(me.getUserId(), ((User) ((DataItem) participants.itemAdapter.getItem(0)).data).getUserId());

        detail.binding.leftButton.performClick();
        // After leaving, the right button is shown and enabled again, and the total returns to its
        // baseline.
        TestAccounts.until(() -> detail.binding.rightButton.getVisibility() == View.VISIBLE && detail.binding.rightButton.isEnabled());
        assertEquals(before, detail.event.getTotalRSVP());
        // Opening the detail again from the same intent fetches the event anew, so the restored
        // total is the server's count.
        DGymDetailActivity again = openDetail(intent);
        assertEquals(before, again.event.getTotalRSVP());
    }

    @Test
    public void aDescriptionOfShortLinesOpensTheDetail() throws Exception {
        TestAccounts.login("gym-lines@example.com", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DGymDetailActivity.class)
                .putExtra("event_model", "{\"EventId\":1,\"Title\":\"Morning Yoga\",\"Description\":\"Bring:\\nMat\\nTowel\\nWater\"}");
        // Opened without openDetail, so the check runs on the extra's description, before any
        // server reply.
        DGymDetailActivity detail = TestAccounts.open(DGymDetailActivity.class, intent);
        // The line breaks in the description are kept in the text shown.
        assertTrue(((EventDetailBindingImpl) detail.binding).descriptionText.getText().toString().startsWith("Bring:\nMat\nTowel\nWater"));
    }
}

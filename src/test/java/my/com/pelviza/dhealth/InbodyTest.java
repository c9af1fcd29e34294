/*
 * Drives the InBody screens under Robolectric. The list is opened from the drawer, a row opens its
 * measurement, the detail renders the measurement as scale bars, and error cases are covered for a
 * revoked token and a measurement the server lacks. Shared helpers take the next started activity,
 * wait for a list row to be laid out, and walk view trees to join their texts or find a view by
 * type.
 */
package my.com.pelviza.dhealth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.databinding.ScaleItemBaseBinding;

import my.com.pelviza.dhealth.model.InbodyDateTime;
import my.com.pelviza.dhealth.ui.inbody.InbodyDetailActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The InBody measurement list from the drawer, and one measurement's detail. */
@RunWith(RobolectricTestRunner.class)
public class InbodyTest {

    @Before
    public void device() {
        // Every test here runs with Health Connect installed.
        TestDevice.installHealthConnect();
    }

    /**
     * Each call consumes one recorded start and returns null once the queue is empty.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row's view once the list has laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        // The holder is null until the list has laid out that position, so the lookup is polled
        // rather than read once.
        TestAccounts.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawer's "InBody" row, then the list as the drawer opens it. */
    static InbodyListActivity openList() throws InterruptedException {
        // This first screen only hosts the drawer; the list under test is the one the drawer's
        // intent opens.
        InbodyListActivity host = TestAccounts.open(InbodyListActivity.class, null);
        ListView menu = host.findViewById(R.id.lv);
        // Position and id are both 6. A row view built by the adapter is clicked, so the drawer's
        // item-click handling runs as for a real tap.
        menu.performItemClick(menu.getAdapter().getView(6, null, menu), 6, 6);
        Intent open = next();
        assertEquals(InbodyListActivity.class.getName(), open.getComponent().getClassName());
        InbodyListActivity list = TestAccounts.open(InbodyListActivity.class, open);
        // wrapper stays null until the measurements arrive, so later checks can read their dates
        // from it.
        TestAccounts.until(() -> list.wrapper != null);
        return list;
    }

    @Test
    public void drawerOpensTheListAndARowOpensItsMeasurement() throws Exception {
        TestAccounts.login("inbody-list@example.com", false);
        InbodyListActivity list = openList();
        assertTrue(list.binding.titleView.getText().toString().startsWith("IB"));
        // The list shows two measurements, and row 1 is the second one.
        assertEquals(2, list.binding.recyclerView.getAdapter().getItemCount());
        row(list.binding.recyclerView, 1).performClick();
        Intent detail = next();
        assertEquals(InbodyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the measurement as JSON under arg_dt, and its date string must equal
        // the clicked row's date.
        assertEquals(list.wrapper.getInbodyDateTimes().get(1).getStringDateTimeFormat(),
                InbodyDateTime.fromJson(detail.getStringExtra("arg_dt")).getStringDateTimeFormat());
    }

    @Test
    public void detailShowsTheMeasurementOnScaleBars() throws Exception {
        TestAccounts.login("inbody-detail@example.com", false);
        InbodyListActivity list = openList();
        row(list.binding.recyclerView, 0).performClick();
        InbodyDetailActivity detail = TestAccounts.open(InbodyDetailActivity.class, next());
        RecyclerView rows = detail.binding.recyclerView;
        TestAccounts.until(() -> rows.getAdapter() != null);
        // date header, 5 section titles and their rows (5 + 3 + 2 + 4 + 4), footer
        assertEquals(1 + 5 + 18 + 1, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, 0)).contains(list.wrapper.getInbodyDateTimes().get(0).getFormattedDate()));
        View water = row(rows, 2);
        // texts() ends each text with "|", so a row renders as name|value|unit. The message
        // argument prints the row's text on failure.
        assertTrue(texts(water), texts(water).contains("Total Body Water|42.4|L"));
        assertEquals(View.VISIBLE, DataBindingUtil.<ScaleItemBaseBinding>getBinding(water).progressContainer.getVisibility());
        ProgressBar bar = find(water, ProgressBar.class);
        // The bar is strictly between 0 and 100, so it is neither empty nor full.
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < 100);
        assertEquals("mirrored, the progress masks the bar from its right end", -1f, bar.getScaleX(), 0f);
    }

    @Test
    public void anExpiredSessionOnTheListLogsOut() throws Exception {
        TestAccounts.login("inbody-expired@example.com", false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the revoked token is in place before the list screen
        // reads it.
        prefs.edit().putString("access_token", "revoked").commit();
        TestAccounts.open(InbodyListActivity.class, null);
        // The logout is seen as the token being removed from the preferences.
        TestAccounts.until(() -> prefs.getString("access_token", null) == null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("session had expired"));
    }

    @Test
    public void aDetailTheServerCannotFindStopsLoadingAndSaysSo() throws Exception {
        TestAccounts.login("inbody-detail-missing@example.com", false);
        InbodyListActivity list = openList();
        row(list.binding.recyclerView, 0).performClick();
        Intent detail = next();
        InbodyDateTime missing = InbodyDateTime.fromJson(detail.getStringExtra("arg_dt"));
        // The date is replaced with a timestamp the server holds no measurement for.
        missing.setStringDateTimeFormat("19990101000000");
        TestAccounts.open(InbodyDetailActivity.class, detail.putExtra("arg_dt", missing.toJson()));
        TestAccounts.until(() -> "InBody record not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Walks the tree depth first. A TextView, buttons included, contributes its text plus "|", and
     * any other leaf contributes nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /**
     * Checks the root itself first, then its children depth first, and returns the first match or
     * null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}

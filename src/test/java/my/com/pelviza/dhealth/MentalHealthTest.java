/*
 * Drives the mental-health screens under Robolectric. Each screen is reached from the drawer's
 * Mental Health sub-options. The assessment runs from the hub through the explanation and the
 * question pages to the result, after which the hub's trend, the result's helpline and squad
 * links, the history list, the squad's email chooser and the community web page are checked. The
 * helpers find started screens in the shadow queues, wait for rows and fragment pages to exist,
 * and search view trees. takeAssessment drains the queue of started activities on return, so a
 * test's later next() calls see only the screens it opens itself.
 */
package my.com.pelviza.dhealth;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AdapterItem;
import adapter.MultiTypeAdapter;
import app.items.DataItem;
import app.ui.ActionSpan;
import app.ui.GeneralSummaryItem;
import app.ui.SurveyResultItem;
import dass.QuestionPagerAdapter;

import com.github.mikephil.charting.charts.LineChart;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.model.Quote;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationExplanationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationQuestionActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationResultActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewAllHistoryActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewHistoryDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mental-health hub, the assessment, its result, history, support squad and partner community. */
@RunWith(RobolectricTestRunner.class)
public class MentalHealthTest {

    @Before
    public void device() {
        // Every test here runs with Health Connect installed.
        TestDevice.installHealthConnect();
    }

    /**
     * Each call consumes one started activity and returns null once none is left.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A sub-option of the drawer's "Mental Health" row, pressed in the drawer of the given screen. */
    static Intent drawerOption(Class<? extends Activity> host, int option) {
        Activity screen = TestAccounts.open(host, null);
        ListView menu = screen.findViewById(R.id.lv);
        // Position 3 is the Mental Health row. The view comes fresh from the adapter rather than
        // from the screen, so the option's click listener must be set in getView for this to work.
        menu.getAdapter().getView(3, null, menu).findViewById(option).performClick();
        return next();
    }

    static DassEvaluationActivity openHub() throws InterruptedException {
        Intent hub = drawerOption(DigiCaresSquadActivity.class, R.id.option4);
        assertEquals(DassEvaluationActivity.class.getName(), hub.getComponent().getClassName());
        DassEvaluationActivity screen = TestAccounts.open(DassEvaluationActivity.class, hub);
        // The hub counts as loaded only when its items exist and the pull-to-refresh has stopped.
        TestAccounts.until(() -> !items(screen.adapter).isEmpty() && !screen.binding.refreshLayout.isRefreshing());
        return screen;
    }

    static List<AdapterItem> items(MultiTypeAdapter adapter) {
        List<AdapterItem> all = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) all.add(adapter.getItem(i));
        return all;
    }

    static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lets positions below the visible area be laid out before the wait.
        list.scrollToPosition(position);
        TestAccounts.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int indexOf(MultiTypeAdapter adapter, Class<?> type) {
        List<AdapterItem> all = items(adapter);
        // Returns the first item that is an instance of the type, or -1 if there is none.
        for (int i = 0; i < all.size(); i++) if (type.isInstance(all.get(i))) return i;
        return -1;
    }

    static View questionPage(DassEvaluationQuestionActivity screen, int position) {
        // A page returns null until the pager has created that page's fragment and view, which is
        // why callers poll it.
        for (Fragment page : screen.getSupportFragmentManager().getFragments())
            if (page instanceof QuestionPagerAdapter.QuestionFragment && page.getView() != null
                    && page.requireArguments().getInt("position") == position) return page.getView();
        return null;
    }

    /** The screen the activity started for a result, past the ones opened before it. */
    static ShadowActivity.IntentForResult forResult(Activity from, Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda record the match.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        TestAccounts.until(() -> {
            // Drains the recorded starts for a result until one targets the screen. Non-matching
            // entries taken on the way are dropped, which skips screens opened earlier.
            for (ShadowActivity.IntentForResult started; found[0] == null && (started = shadowOf(from).getNextStartedActivityForResult()) != null; )
                if (screen.getName().equals(started.intent.getComponent().getClassName())) found[0] = started;
            return found[0] != null;
        });
        return found[0];
    }

    /** The hub's "take test" button, the explanation, one choice per question: the requests of the three screens opened. */
    static ShadowActivity.IntentForResult[] takeAssessment(DassEvaluationActivity hub, int choice) throws Exception {
        hub.binding.button.performClick();
        ShadowActivity.IntentForResult explain = forResult(hub, DassEvaluationExplanationActivity.class);
        // Each step of the flow has its own request code: 134, 135 and 136 in the order the
        // screens open.
        assertEquals(134, explain.requestCode);
        DassEvaluationExplanationActivity explanation = TestAccounts.open(DassEvaluationExplanationActivity.class, explain.intent);
        explanation.binding.button.performClick();
        ShadowActivity.IntentForResult ask = forResult(explanation, DassEvaluationQuestionActivity.class);
        assertEquals(135, ask.requestCode);
        DassEvaluationQuestionActivity questions = TestAccounts.open(DassEvaluationQuestionActivity.class, ask.intent);
        TestAccounts.until(() -> questions.pagerAdapter != null);
        // Answers every page with the same choice, which is the index among the page's buttons in
        // depth-first order.
        for (int i = 0; i < questions.pagerAdapter.getCount(); i++) {
            int page = i;
            TestAccounts.until(() -> questionPage(questions, page) != null);
            List<Button> choices = new ArrayList<>();
            collect(questionPage(questions, page), choices);
            choices.get(choice).performClick();
        }
        ShadowActivity.IntentForResult result = forResult(questions, DassEvaluationResultActivity.class);
        assertEquals(136, result.requestCode);
        while (next() != null) ;
        return new ShadowActivity.IntentForResult[]{explain, ask, result};
    }

    /** The first view of the type under root, with the text when one is given. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // When text is given, a match is cast to TextView, so text filtering suits only TextView
        // types. The search runs depth first, root included.
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().contains(text))) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    static void collect(View view, List<Button> buttons) {
        // Buttons are not ViewGroups, so the recursion below only descends through containers.
        if (view instanceof Button) buttons.add((Button) view);
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), buttons);
    }

    @Test
    public void hubShowsTheLatestResultsTheirTrendAndAQuote() throws Exception {
        TestAccounts.login("mind-hub@example.com", false);
        DassEvaluationActivity hub = openHub();
        // Before any assessment, the hub shows no result item.
        assertEquals(-1, indexOf(hub.adapter, SurveyResultItem.class));
        ShadowActivity.IntentForResult explain = takeAssessment(hub, 1)[0];
        // Delivers OK for the explanation request with no data, as the finished flow would report
        // back to the hub.
        shadowOf(hub).receiveResult(explain.intent, Activity.RESULT_OK, null);
        TestAccounts.until(() -> items(hub.adapter).stream().anyMatch(i -> i instanceof DataItem && ((DataItem) i).data instanceof Quote));
        int trend = indexOf(hub.adapter, DataItem.class);
        // The trend holds a single result, the one just taken.
        assertEquals(1, ((List<?>) ((DataItem) hub.adapter.getItem(trend)).data).size());
        LineChart chart = find(row(hub.binding.recyclerView, trend), LineChart.class, null);
        // The chart carries two entries in i.
        assertEquals(2, chart.getData().i.size());
        // The results list sits below the trend.
        assertTrue(indexOf(hub.adapter, SurveyResultItem.class) > trend);
        assertFalse(hub.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void theLastAnswerSubmitsTheAssessmentAndItsOkTravelsBackToTheHub() throws Exception {
        TestAccounts.login("mind-take@example.com", false);
        DassEvaluationActivity hub = openHub();
        ShadowActivity.IntentForResult[] steps = takeAssessment(hub, 3);
        // The result screen is opened with the new survey's id, which must be positive.
        assertTrue(steps[2].intent.getIntExtra("survey_id", 0) > 0);
        DassEvaluationResultActivity result = TestAccounts.open(DassEvaluationResultActivity.class, steps[2].intent);
        result.onBackPressed();
        // The back press does not close the result screen.
        assertFalse(result.isFinishing());
        result.binding.button.performClick();
        // Only the button finishes the screen, and it sets RESULT_OK for the hub.
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultShowsSummariesWithHelplineAndSquadLinks() throws Exception {
        TestAccounts.login("mind-result@example.com", false);
        Intent open = takeAssessment(openHub(), 2)[2].intent;
        DassEvaluationResultActivity result = TestAccounts.open(DassEvaluationResultActivity.class, open);
        // The summary is never item 0, so a wait for an index above 0 also excludes the -1 of not
        // found.
        TestAccounts.until(() -> indexOf(result.adapter, GeneralSummaryItem.class) > 0);
        GeneralSummaryItem summary = (GeneralSummaryItem) result.adapter.getItem(indexOf(result.adapter, GeneralSummaryItem.class));
        // Choice 2 on every question gives a moderate anxiety title.
        assertEquals("Anxiety: moderate", summary.general.getTitle());
        View card = row(result.binding.recyclerView, indexOf(result.adapter, GeneralSummaryItem.class));
        TextView phone = card.findViewById(R.id.phoneNorthern);
        // On this result the helpline number is shown.
        assertTrue(phone.isShown());
        ((Spanned) phone.getText()).getSpans(0, 1, ActionSpan.class)[0].onClick(phone);
        // The phone span opens the dialer with the displayed number as a tel: URI.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone.getText(), dial.getDataString());
        TextView squad = card.findViewById(R.id.centralAddress);
        ((Spanned) squad.getText()).getSpans(0, 1, ActionSpan.class)[0].onClick(squad);
        // The squad span in the address field opens the squad screen.
        assertEquals(DigiCaresSquadActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void historyListsPastResultsAndOpensOne() throws Exception {
        TestAccounts.login("mind-history@example.com", false);
        DassEvaluationActivity hub = openHub();
        // Choice 0 on every question gives the minimal title checked below.
        int id = takeAssessment(hub, 0)[2].intent.getIntExtra("survey_id", 0);
        hub.onOptionsItemSelected(new RoboMenuItem(R.id.view_all));
        ViewAllHistoryActivity history = TestAccounts.open(ViewAllHistoryActivity.class, next());
        TestAccounts.until(() -> indexOf(history.adapter, SurveyResultItem.class) >= 0);
        // a page shorter than 15 is the last one
        assertFalse(history.endlessScrollListener.hasMore);
        // Opening the history row must carry the same survey id as the assessment just taken.
        row(history.binding.recyclerView, indexOf(history.adapter, SurveyResultItem.class)).performClick();
        Intent past = next();
        assertEquals(id, past.getIntExtra("survey_id", 0));
        ViewHistoryDetailActivity detail = TestAccounts.open(ViewHistoryDetailActivity.class, past);
        TestAccounts.until(() -> indexOf(detail.adapter, GeneralSummaryItem.class) > 0);
        assertEquals("Anxiety: minimal", ((GeneralSummaryItem) detail.adapter.getItem(indexOf(detail.adapter, GeneralSummaryItem.class))).general.getTitle());
        // Unlike the result checked in the helpline test, the minimal result from history hides
        // the helpline number.
        assertFalse(row(detail.binding.recyclerView, indexOf(detail.adapter, GeneralSummaryItem.class)).findViewById(R.id.phoneNorthern).isShown());
        assertTrue(detail.binding.toolbar.getTitle().length() > 0);
    }

    @Test
    public void squadListsItsMembersAndAnEmailOpensAMailChooser() throws Exception {
        TestAccounts.login("mind-squad@example.com", false);
        // The squad is reached from the hub's own drawer through option 5.
        Intent open = drawerOption(DassEvaluationActivity.class, R.id.option5);
        DigiCaresSquadActivity squad = TestAccounts.open(DigiCaresSquadActivity.class, open);
        TestAccounts.until(() -> indexOf(squad.adapter, DataItem.class) >= 0);
        int first = indexOf(squad.adapter, DataItem.class);
        DigiCaresSquadInfo member = (DigiCaresSquadInfo) ((DataItem) squad.adapter.getItem(first)).data;
        // The clicked text is the one holding the first member's email.
        find(row(squad.binding.recyclerView, first), TextView.class, member.getEmail()).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a mailto: intent for that address.
        assertEquals("mailto:" + member.getEmail(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Each post is kept as the URL, a space and the body decoded as UTF-8, so a test can
         * compare whole requests.
         */
        final List<String> posts = new ArrayList<>();

        @Implementation
        protected void postUrl(String url, byte[] body) {
            posts.add(url + " " + new String(body, StandardCharsets.UTF_8));
        }
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void joinCommunityPostsTheMembersDetailsToThePartnerSite() throws Exception {
        TestAccounts.login("mind.join@example.com", false);
        Intent open = drawerOption(DassEvaluationActivity.class, R.id.option6);
        JoinCommunityActivity join = TestAccounts.open(JoinCommunityActivity.class, open);
        PostingWebView web = Shadow.extract(join.binding.webView);
        // The username is the member's email before "@", and the email itself is URL-encoded, with
        // "@" written as %40.
        String body = "apiKey=YOUR_API_KEY&corpID=YOUR_CORP_ID&username=mind.join&useremail=mind.join%40example.com";
        // Opening the screen makes exactly one post.
        assertEquals(List.of("https://www.myresetapp.com/ " + body), web.posts);
        // A navigation handled by the web client posts the same body again to the new address.
        web.getWebViewClient().shouldOverrideUrlLoading(join.binding.webView, "https://www.myresetapp.com/next");
        assertEquals("https://www.myresetapp.com/next " + body, web.posts.get(1));
    }

    @Test
    public void joinCommunityTakesAResultWithNoFilePickPending() throws Exception {
        TestAccounts.login("mind.result@example.com", false);
        JoinCommunityActivity join = TestAccounts.open(JoinCommunityActivity.class, null);
        // A cancelled result with request code 1 and null data arrives when no file pick is
        // pending; the screen must not finish.
        join.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(join.isFinishing());
    }
}

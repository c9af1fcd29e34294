/*
 * Robolectric tests drive the content screens: the post list's paging and taps, the post detail's
 * body and cover, a video post opening the player, a promotion opening a detail that fetches it
 * again, and the notification inbox and push extras. Each test signs in through TestAccounts,
 * opens a screen and polls with TestAccounts.until until the server-fed views fill. The helpers
 * share one queue of started activities. nextStarted takes intents from that queue in order, so
 * each test reads the starts in the same order its taps made them. settle waits for the job
 * manager to drain, and child lays out a RecyclerView until a row exists.
 */
package my.com.pelviza.dhealth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.PostListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import my.com.pelviza.dhealth.model.Notification;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.WatchVideoActivity;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionDetailActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posts, post detail, promotions and the notification inbox against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    /**
     * Takes the next intent from the application's queue of started activities and removes it, or
     * returns null once the queue is empty, so a second call sees the following start.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the job queue is empty. */
    static void settle() throws InterruptedException {
        TestAccounts.until(() -> {
            // The job count is read on a new thread and awaited with get, so the call does not run
            // on the test's own thread.
            java.util.concurrent.FutureTask<Integer> count = new java.util.concurrent.FutureTask<>(MyApplication.jobManager::count);
            new Thread(count).start();
            try {
                // True only at zero, so until keeps polling while any job is queued; a failure in
                // count is rethrown as IllegalStateException and ends the wait with an error.
                return count.get() == 0;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    static View child(RecyclerView list, int position) throws InterruptedException {
        TestAccounts.until(() -> {
            // Measuring and laying out at an exact 1080 by 1920 on every poll lets the list create
            // holders for rows that arrived since the last poll.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Looked up again after the wait, because until returns no value; the wait has proved the
        // holder exists.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void viewAllListsTheArticlesAndATapOpensTheDetail() throws Exception {
        TestAccounts.login("posts@example.com", false);
        // A bare Activity is only the caller for startCategory; the PostListActivity it starts is
        // taken from the queue and opened for real.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        PostListActivity.startCategory(main, 1);
        PostListActivity screen = TestAccounts.open(PostListActivity.class, nextStarted());
        PostListFragment fragment = (PostListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content);
        TestAccounts.until(() -> fragment.paginator.getItemCount() > 0);
        // Once the first page has rows, canLoadMore must be false, so the adapter is asking for no
        // second page.
        assertFalse("a short page ends the paging", fragment.adapter.canLoadMore);
        child(fragment.binding.recyclerView, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the tapped post as JSON in the data extra, so deserializing it gives
        // back the first row's title.
        assertEquals("Ten minutes of walking after meals", Post.deserialize(detail.getStringExtra("data")).getTitle());
        View video = child(fragment.binding.recyclerView, 1);
        // Row 1 is the video post; its card shows the description text, not the title.
        assertEquals("Follow along with these simple stretches.", ((android.widget.TextView) video.findViewById(R.id.postDesc)).getText().toString());
        video.performClick();
        assertEquals("Desk stretches in five minutes", Post.deserialize(nextStarted().getStringExtra("data")).getTitle());
    }

    @Test
    public void postDetailShowsTheBodyAndTheCoverFromTheBackend() throws Exception {
        String base = TestBackend.get().baseUrl();
        // The cover URL is built from the running backend's base URL, so Glide fetches a real file
        // and the request can complete.
        Post post = Post.deserialize("{\"PostId\":1,\"PostType\":1,\"Title\":\"Walk\",\"Description\":\"<p>Body</p>\",\"CoverPhoto\":{\"ThumbnailUrl\":\""
                + base + "files/seed/post-1.png\"},\"Source\":{\"Name\":\"Wellness Team\"}}");
        PostDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), post);
        PostDetailActivity screen = TestAccounts.open(PostDetailActivity.class, nextStarted());
        // The HTML description reaches the WebView through loadDataWithBaseURL, which the shadow
        // records.
        assertTrue(shadowOf(screen.binding.webView).getLastLoadDataWithBaseURL().data.contains("<p>Body</p>"));
        // The title view shows the source name, Wellness Team, not the post title Walk.
        assertEquals("Wellness Team", screen.binding.title.getText().toString());
        // Glide stores its request in the thumbnail's custom-view tag; polling stops only when
        // that request reports it is complete.
        TestAccounts.until(() -> screen.binding.thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof com.bumptech.glide.request.Request r && r.isComplete());
    }

    @Test
    public void aVideoPostOpensThePlayerOnItsUrl() {
        // PostType 2 with a Video object makes a video post; no cover is given.
        Post post = Post.deserialize("{\"PostId\":2,\"PostType\":2,\"Title\":\"Stretch\",\"Description\":\"<p>x</p>\",\"Video\":{\"VideoURL\":\"http://127.0.0.1/v.mp4\"}}");
        PostDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), post);
        PostDetailActivity screen = TestAccounts.open(PostDetailActivity.class, nextStarted());
        // Tapping the container of a video post starts WatchVideoActivity with the video's URL in
        // the url extra.
        screen.binding.container.performClick();
        Intent video = nextStarted();
        assertEquals(WatchVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", video.getStringExtra("url"));
    }

    @Test
    public void promotionsLoadAndATapOpensTheRefetchedDetail() throws Exception {
        TestAccounts.login("promo@example.com", false);
        PromotionListActivity screen = TestAccounts.open(PromotionListActivity.class, null);
        // At least two rows must load before hasMore is checked.
        TestAccounts.until(() -> screen.footerAdapter.getItemCount() >= 2);
        assertFalse(screen.scrollListener.hasMore);
        // The tap goes to the adapter's last position.
        child(screen.binding.recyclerView, screen.footerAdapter.getItemCount() - 1).performClick();
        Intent detail = nextStarted();
        assertEquals(PromotionDetailActivity.class.getName(), detail.getComponent().getClassName());
        PromotionDetailActivity shown = TestAccounts.open(PromotionDetailActivity.class, detail);
        // The view count in the list's copy, sent in the promotion_item extra, is the baseline for
        // the wait below.
        int listed = Promotion.deserialize(detail.getStringExtra("promotion_item")).getViewCount();
        // The detail fetches the promotion again, and the fetched copy counts one more view than
        // the listed one, so listed + 1 shows the refetch happened.
        TestAccounts.until(() -> shown.binding.mViewModel.promotion.getViewCount() == listed + 1);
    }

    @Test
    public void tappingAnUnreadNotificationMarksItReadOnTheServer() throws Exception {
        TestAccounts.login("inbox@example.com", false);
        NotificationActivity screen = TestAccounts.open(NotificationActivity.class, null);
        TestAccounts.until(() -> screen.adapter.getCount() >= 2);
        ListView list = screen.findViewById(R.id.lv);
        // typeAt finds the first notification of type 0, the welcome message.
        int welcome = typeAt(screen, 0);
        assertFalse(((Notification) screen.adapter.getItem(welcome)).isRead());
        // An item click with a null view is enough for the activity's click listener.
        list.performItemClick(null, welcome, welcome);
        // The item is read as soon as the tap ends, before any server reply, and an alert dialog
        // shows it.
        assertTrue(((Notification) screen.adapter.getItem(welcome)).isRead());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // settle waits until the job queue is empty, so the mark-read job has finished before the
        // inbox is opened again.
        settle();
        NotificationActivity again = TestAccounts.open(NotificationActivity.class, null);
        TestAccounts.until(() -> again.adapter.getCount() >= 2);
        // A new NotificationActivity loads the list from the server again, so read here means the
        // server stored it.
        assertTrue(((Notification) again.adapter.getItem(typeAt(again, 0))).isRead());
    }

    /**
     * Returns the first adapter position whose type matches, or -1 when none does; for example,
     * types 1, 0, 0 give 1 for type 0.
     */
    static int typeAt(NotificationActivity screen, int type) {
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            if (((Notification) screen.adapter.getItem(i)).getNotificationType() == type) return i;
        }
        return -1;
    }

    @Test
    public void pushExtrasActByNotificationType() throws Exception {
        TestAccounts.login("push@example.com", false);
        // Push extras arrive as strings; with type 3, RelatedId is the text of a toast.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("NotificationType", "3").putExtra("RelatedId", "Hello there");
        NotificationActivity screen = TestAccounts.open(NotificationActivity.class, push);
        TestAccounts.until(() -> "Hello there".equals(ShadowToast.getTextOfLatestToast()));
        // The activity removes NotificationType from its intent after acting on it.
        assertFalse(screen.getIntent().hasExtra("NotificationType"));

        push = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("NotificationType", "1").putExtra("RelatedId", "example.com/news");
        TestAccounts.open(NotificationActivity.class, push);
        // Each poll takes one started intent, so intents that don't match are skipped until the
        // view intent appears.
        TestAccounts.until(() -> {
            Intent next = nextStarted();
            return next != null && "http://example.com/news".equals(String.valueOf(next.getData()));
        });

        push = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("NotificationType", "2").putExtra("RelatedId", "1");
        TestAccounts.open(NotificationActivity.class, push);
        TestAccounts.until(() -> {
            Intent next = nextStarted();
            return next != null && PostDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });

        push = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra("NotificationType", "0").putExtra("Title", "Hi").putExtra("RelatedId", "Text");
        TestAccounts.open(NotificationActivity.class, push);
        TestAccounts.until(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
    }
}

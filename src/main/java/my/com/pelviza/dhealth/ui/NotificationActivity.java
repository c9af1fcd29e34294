/*
 * Shows the user's notifications in a list and reacts to the outcomes of background jobs through
 * its onEventMainThread handlers. onCreate binds the views, attaches an adapter that starts empty,
 * shows a progress dialog and queues a DataFetchJob when an access token exists; without a token,
 * the dialog is dismissed at once. Each list result is appended to the adapter. When the activity
 * was opened with a "NotificationType" extra, the first result also triggers that notification's
 * action once, and openMainOnUp makes the Up button open MainActivity after finishing.
 */
package my.com.pelviza.dhealth.ui;

import app.events.HealthHelper;

import listeners.ItemClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.BaseActivity;
import app.base.DialogButtonListener;
import app.events.model.BooleanHolder;
import app.events.model.ArrayListHolderV0;
import app.events.model.NotificationListFailedEvent;
import events.NotificationStatusEvent;
import app.events.model.PostHolder;
import app.events.model.ProfileRefreshEvent;
import events.ReadAllNotificationFailedEvent;
import app.events.model.NotificationReadFailedEvent;
import app.health.util.CommonUtils;
import app.job.DataFetchJob;
import app.job.UserDataJob;

import butterknife.BindView;
import butterknife.ButterKnife;

import g.f_2;
import g.i_2;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.activity_notification)
    CoordinatorLayout activityNotification;
    @BindView(R.id.notification_msg)
    TextView notificationMsg;

    /**
     * Set only after a launch extra has been handled, and read by the Up button handler.
     */
    public boolean openMainOnUp = false;
    public NotificationAdapter adapter;

    public static final int defaultNotificationType = 0;

    /**
     * Dismisses the progress dialog shown in onCreate before reporting the failure, so the spinner
     * does not stay up.
     */
    public void onEventMainThread(NotificationListFailedEvent e) {
        progressDialog.dismiss();
        Toast.makeText(this, "Notification failed", Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(ProfileRefreshEvent e) {
        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Article not found");
    }

    /**
     * Only a false flag is reported; a true flag is ignored.
     */
    public void onEventMainThread(BooleanHolder e) {
        if (!e.flag) {
            Toast.makeText(this, "Read notification failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Redraws the list so changed item states show without reloading the data.
     */
    public void onEventMainThread(NotificationStatusEvent e) {
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(ReadAllNotificationFailedEvent e) {
        Toast.makeText(this, "Read all notification failed", Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(NotificationReadFailedEvent e) {
        Toast.makeText(this, "Read notification failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null post means the article could not be loaded, so an error snackbar is shown instead of
     * opening the detail screen.
     */
    public void onEventMainThread(PostHolder e) {
        Post post = e.post;
        if (post != null) {
            PostDetailActivity.start(this, post);
        } else {
            CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Error PN article");
        }
    }

    public void onEventMainThread(ArrayListHolderV0 e) {
        progressDialog.dismiss();
        // Results are appended, not replaced, so later results add to earlier ones. The empty
        // message is shown only when this result is empty and nothing was loaded before; for
        // example, an empty result after 20 loaded items leaves the message hidden.
        if (e.items.size() > 0) {
            notificationMsg.setVisibility(View.GONE);
            adapter.addAll(e.items);
            adapter.notifyDataSetChanged();
        } else if (adapter.getCount() == 0) {
            notificationMsg.setVisibility(View.VISIBLE);
        }
        if (getIntent().hasExtra("NotificationType")) {
            // "NotificationType" arrives as a string and is parsed here. "RelatedId" holds the
            // dialog text, address, data id or toast text, depending on the type.
            // A type that is not a number acts like one outside 0 to 4.
            int notificationType;
            try {
                notificationType = Integer.parseInt(getIntent().getExtras().getString("NotificationType"));
            } catch (NumberFormatException ex) {
                notificationType = -1;
            }
            final String title = getIntent().getExtras().getString("Title");
            String message = getIntent().getExtras().getString("RelatedId");
            // Types 0 and 4 both show a dialog with the title, the message and an OK button, and
            // differ only in the DialogButtonListener argument; any other number, including -1,
            // does nothing here but still clears the extra.
            switch (notificationType) {
                case 0:
                    i_2 builder = new i_2(this)
                            .setTitle(title);
                    f_2 params = builder.a;
                    params.f = message;
                    params.g = "OK";
                    params.h = new DialogButtonListener(0);
                    builder.b();
                    break;
                case 1:
                    if (!TextUtils.isEmpty(message)) {
                        if (!message.startsWith("http"))
                            message = "http://" + message;
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(message));
                            startActivity(i);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(this, "Message: " + anfe.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2:
                        if (!TextUtils.isEmpty(message)) {
                            // The message is read as the integer id passed to UserDataJob, which
                            // is then queued in the background.
                            int dataID = Integer.valueOf(message).intValue();
                            UserDataJob userDataJob = new UserDataJob(dataID);
                            MyApplication.jobManager.addJobInBackground(userDataJob);
                        }
                    break;
                case 3:
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    i_2 builder2 = new i_2(this)
                            .setTitle(title);
                    f_2 params2 = builder2.a;
                    params2.f = message;
                    params2.g = "OK";
                    params2.h = new DialogButtonListener(1);
                    builder2.b();
                    break;
            }
            // Removing the extra makes the action run once; later list results, such as further
            // pages, skip this block.
            getIntent().removeExtra("NotificationType");
            openMainOnUp = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // bind ButterKnife
        ButterKnife.bind(this, getWindow().getDecorView());

        // set toolbar
        toolbar.setTitle("Notification");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts empty; rows arrive through the ArrayListHolderV0 handler.
        adapter = new NotificationAdapter(this, 0, new ArrayList<>());
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new NotificationScrollListener(this));
        lv.setOnItemClickListener(new ItemClickListener(4, this));
        // The dialog opened here is closed by the list result, by the failure event or by the
        // missing-token branch below.
        showProgressDialog(this);
        // load notification
        String token = HealthHelper.getAccessToken(this);
        if (!TextUtils.isEmpty(token)) {
            MyApplication.jobManager.addJobInBackground(new DataFetchJob(0));
        } else {
            progressDialog.dismiss();
        }
        // Apply window insets to the root layout
        View rootView = findViewById(R.id.activity_notification);
        BaseActivity.applyWindowInsets(rootView);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing first and then starting MainActivity makes Up go to the main screen
                // after a notification extra was handled, instead of to whatever screen was behind
                // this one.
                finish();
                if (openMainOnUp) startActivity(new Intent(this, MainActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

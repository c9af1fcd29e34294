/*
 * Dispatches list taps by kind: onItemClick serves kinds 3 and 4, j serves kind 5, and any other
 * kind does nothing. owner is cast to the host type for its kind, so a mismatched pair throws
 * ClassCastException. Drawer rows start a screen, expand a sub-option panel or queue a fetch
 * behind a loading dialog. A notification tap marks the item read, then acts on its type.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import adapter.AdapterItem;
import adapter.ItemListener;

import androidx.fragment.app.s0_2;

import app.job.MixedApiJob;
import app.job.RemoteFetchJob;
import app.job.UserDataJob;
import app.ui.SurveyResultItem;

import dialogs.LoadingDialogFragment;

import g.i_2;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Notification;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionActivity;
import my.com.pelviza.dhealth.ui.inbody.InbodyListActivity;
import my.com.pelviza.dhealth.ui.medidoc.MediDocActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewHistoryDetailActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;
import my.com.pelviza.dhealth.ui.reporting.ReportingActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Row clicks. Kind 3: the drawer menu rows of a NavigationDrawerFragment; kind 4: a notification
 * of a NotificationActivity; kind 5: a survey result row of a DassEvaluationActivity.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, ItemListener {
    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3:
                openMenuRow((NavigationDrawerFragment) owner, view, position);
                break;
            case 4:
                openNotification((NotificationActivity) owner, position);
                break;
        }
    }

    @Override
    public final void j(AdapterItem item) {
        // Checking kind first means owner is cast only when it should be a DassEvaluationActivity;
        // a null or other item is ignored.
        if (kind == 5 && item instanceof SurveyResultItem) {
            DassEvaluationActivity activity = (DassEvaluationActivity) owner;
            Intent intent = new Intent(activity, ViewHistoryDetailActivity.class);
            intent.putExtra("survey_id", ((SurveyResultItem) item).surveyResult.getId());
            activity.startActivity(intent);
        }
    }

    /** The drawer row of each sub-option, option0 to option7 of the row layout. */
    private static final int[] OPTION_ROWS = {2, 2, 2, 2, 3, 3, 3, 7};

    /**
     * Rows follow NavigationDrawerFragment.menuTitles; Booking, Mental Health and Article & Video
     * (2, 3, 7) open their sub-options, which the fragment's adapter callback routes.
     */
    private static void openMenuRow(NavigationDrawerFragment fragment, View view, int position) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        // Stays null for rows that start their own intent or none, so the shared start at the end
        // is skipped for them.
        Class<?> screen = null;
        switch (position) {
            case 0:
                screen = NotificationActivity.class;
                break;
            case 1:
                // Navigates only when the host is not already MainActivity. CLEAR_TOP with
                // SINGLE_TOP reuses an existing MainActivity and drops the screens above it.
                if (!(fragment.getActivity() instanceof MainActivity)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
                break;
            case 2:
            case 3:
            case 7:
                // The row view must contain expandable_layout, whose first child groups the option
                // views.
                ExpandableLayout expandable = view.findViewById(R.id.expandable_layout);
                ViewGroup options = (ViewGroup) expandable.getChildAt(0);
                // A child is shown only when its OPTION_ROWS entry equals this row; position 3
                // shows options 4 to 6 and hides the rest. The group must have at most eight
                // children, one per entry.
                for (int i = 0; i < options.getChildCount(); i++)
                    options.getChildAt(i).setVisibility(OPTION_ROWS[i] == position ? View.VISIBLE : View.GONE);
                // Toggling opens a closed panel or closes an open one; returning here skips
                // refreshActivityData.
                expandable.toggle();
                return;
            case 4:
                screen = CompetitionActivity.class;
                break;
            case 5:
                Intent hub = new Intent(context, MediDocActivity.class);
                // The address comes from the medihub_url string resource, passed under the
                // MediDocActivity.URL extra.
                hub.putExtra("MediDocActivity.URL", context.getString(R.string.medihub_url));
                context.startActivity(hub);
                break;
            case 6:
                screen = InbodyListActivity.class;
                break;
            case 8:
                // The code comes back as a ReferralCodeEvent, which opens MyReferralCodeActivity.
                fragment.loadingDialog = new LoadingDialogFragment();
                fragment.loadingDialog.show(fragment.getChildFragmentManager(), "loading");
                MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(s0_2.k(1000), 5));
                return;
            case 9:
                screen = ReportingActivity.class;
                break;
            case 10:
                screen = PromotionListActivity.class;
                break;
        }
        // Rows 1 and 5, and positions above 10, reach here with screen null. refreshActivityData
        // runs for every row that does not return early.
        if (screen != null) context.startActivity(new Intent(context, screen));
        fragment.refreshActivityData();
    }

    /**
     * Marks an unread notification read on the server and acts on it by its type, as a pushed
     * notification is handled: 0 and 4 show the text, 1 opens the address, 2 opens the post and 3
     * shows a toast.
     */
    private static void openNotification(NotificationActivity activity, int position) {
        Notification notification = (Notification) activity.adapter.getItem(position);
        // Rows with no item stop here, before any read marking.
        if (notification == null) return;
        // The flag and redraw come before the job is queued, so the row shows as read at once,
        // whatever the job's outcome.
        if (!notification.isRead()) {
            notification.setRead(true);
            activity.adapter.notifyDataSetChanged();
            MyApplication.jobManager.addJobInBackground(new MixedApiJob(notification.getUserNotificationId(), 2));
        }
        String related = notification.getRelatedId();
        // Types outside 0 to 4 get only the read marking above.
        switch (notification.getNotificationType()) {
            case 0:
            case 4:
                // setMessage is not overridden in i_2, but Builder.show calls create, which still
                // dispatches to i_2.create. With a null listener, the button just dismisses the
                // dialog.
                new i_2(activity).setTitle(notification.getTitle()).setMessage(notification.getText())
                        .setPositiveButton("OK", null).show();
                break;
            case 1:
                if (!TextUtils.isEmpty(related)) {
                    if (!related.startsWith("http")) related = "http://" + related;
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(related)));
                }
                break;
            case 2:
                // getPostId wins when it is non-empty; otherwise relatedId is used.
                String postId = TextUtils.isEmpty(notification.getPostId()) ? related : notification.getPostId();
                if (!TextUtils.isEmpty(postId)) {
                    // parseInt turns "42" into 42 but throws NumberFormatException for a
                    // non-numeric id such as "4a".
                    MyApplication.jobManager.addJobInBackground(new UserDataJob(Integer.parseInt(postId)));
                }
                break;
            case 3:
                Toast.makeText(activity, notification.getText(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

/*
 * Builds the side drawer that several screens share. It shows a header with the signed-in user's
 * name, height and weight, photo, and step, distance and calorie totals, plus a menu list of
 * eleven entries and a settings button. onCreateView binds the views, fills the
 * ExpandableItemAdapter and shows cached stats and user data. It then queues a RemoteFetchJob when
 * an access token exists. Results come back through the onEventMainThread handlers, which update
 * the menu badge, open the referral code screen or report an error, and the view fields stay valid
 * only between onCreateView and onDestroyView.
 */
package my.com.pelviza.dhealth.ui;

import listeners.ItemClickListener;

import callbacks.AdapterCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.s0_2;

import app.base.ExpandableItemAdapter;
import dialogs.LoadingDialogFragment;
import drawer.DrawerOpener;
import app.events.model.StringHolderL0;
import app.events.model.ExceptionHolderM0;
import app.events.model.StringHolderE0;
import app.ui.ClickDispatcher;
import app.events.HealthHelper;
import handlers.WindowInsetsHandler;
import app.job.RemoteFetchJob;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.competition.CompetitionActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.post.PostListActivity;
import my.com.pelviza.dhealth.ui.profile.MyReferralCodeActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class NavigationDrawerFragment extends Fragment {

    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.app_version)
    TextView appVersion;

    @BindView(R.id.setting_btn)
    ImageView settingBtn;

    /**
     * Filled from menuTitles in onCreateView and handed to the adapter as its backing list.
     */
    public ArrayList<String> menuItems;
    /**
     * Each title is paired by index with an entry in the imageResources array set in onCreateView.
     * Both arrays must change together and keep the same length of eleven.
     */
    public final String[] menuTitles = new String[]{"Notifications", "Dashboard", "Booking", "Mental Health",
            "Competition", "The MediHub", "InBody", "Article & Video", "My Referral Code", "Reporting", "Promotions"};
    /**
     * Null until onCreateView runs, which is why onResume and the badge handler test it first.
     */
    public ExpandableItemAdapter menuAdapter;
    public static int defaultPosition = 1;

    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_height_weight)
    TextView userHeightWeight;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.step_val_drawer)
    TextView stepValDrawer;
    @BindView(R.id.distance_val_drawer)
    TextView distanceValDrawer;
    @BindView(R.id.calories_val_drawer)
    TextView caloriesValDrawer;
    /**
     * Last user read by bindUserInfo; it is null when HealthHelper holds no user.
     */
    public User user;
    /**
     * Dismissed and cleared by the referral and error handlers, each of which checks isAdded first
     * so a dialog that is not shown is not dismissed.
     */
    public LoadingDialogFragment loadingDialog;

    public String referralCode;

    /**
     * Returned by ButterKnife.bind and used once in onDestroyView; a second unbind throws.
     */
    public Unbinder unbinder;

    /**
     * Stores the event text as the adapter's badge value and redraws the list; a null text, or an
     * event that arrives before the adapter exists, changes nothing.
     */
    public void onEventMainThread(StringHolderL0 e) {
        if (e.text != null && menuAdapter != null) {
            menuAdapter.badgeCount = e.text;
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a referral code result: the loading dialog goes away first, then a non-null code is
     * kept, the drawer is closed and MyReferralCodeActivity starts with the code under
     * "referral_code"; a null code shows a short toast instead.
     */
    public void onEventMainThread(StringHolderE0 e) {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        if (e.text != null) {
            referralCode = e.text;
            refreshActivityData();
            Context context = requireContext();
            Intent intent = new Intent(context, MyReferralCodeActivity.class);
            intent.putExtra("referral_code", referralCode);
            context.startActivity(intent);
        } else {
            Toast.makeText(requireContext(), R.string.referral_code_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Error path for the same requests: the loading dialog is closed before HealthHelper handles
     * the error, so it does not stay on screen.
     */
    public void onEventMainThread(ExceptionHolderM0 e) {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        HealthHelper.handleError(requireContext(), e.error);
    }

    /**
     * Queues the remote job in the background only when a non-empty access token is stored;
     * without one, the drawer keeps the cached data shown by bindUserInfo.
     */
    public final void fetchUserProfile() {
        String token = HealthHelper.getAccessToken(getActivity());
        if (!TextUtils.isEmpty(token)) {
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(s0_2.k(1000), 6));
        }
    }

    /**
     * Closes the drawer in whichever host activity holds this fragment, since each host exposes
     * its drawer differently. The first matching type wins, so a PostListActivity that is also a
     * DrawerOpener takes the DrawerOpener branch, and a host of any other type is left as it is.
     */
    public final void refreshActivityData() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).closeDrawer();
        } else if (getActivity() instanceof CompetitionActivity) {
            ((CompetitionActivity) getActivity()).drawerFragment.drawerLayout.closeDrawer(((CompetitionActivity)getActivity()).drawerFragment.container);
        } else if (getActivity() instanceof PromotionListActivity) {
            ((PromotionListActivity) getActivity()).binding.drawer.closeDrawer(((PromotionListActivity)getActivity()).binding.container);
        } else if (getActivity() instanceof DGymListActivity) {
            ((DGymListActivity) getActivity()).binding.drawerLayout.closeDrawer(((DGymListActivity)getActivity()).binding.drawerView);
        } else if (getActivity() instanceof DrawerOpener) {
            ((DrawerOpener) getActivity()).closeDrawer();
        } else if (getActivity() instanceof PostListActivity) {
            ((PostListActivity) getActivity()).closeDrawer();
        }
    }

    public final void bindUserInfo() {
        // All three stats come from the private "state" preferences and default to zero when
        // nothing is saved yet; distance and calories are stored as floats, and calories is
        // truncated to an int here.
        int steps = getActivity().getSharedPreferences("state", Activity.MODE_PRIVATE).getInt("steps", 0);
        double distance = getActivity().getSharedPreferences("state", Activity.MODE_PRIVATE).getFloat("distance", 0);
        int calories = (int) getActivity().getSharedPreferences("state", Activity.MODE_PRIVATE).getFloat("calories", 0);
        showStats(steps, distance, calories);

        user = HealthHelper.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getFullName()))
                userName.setText(user.getFullName());
            // Height and weight appear only when both are present; each is parsed as a double and
            // cut to an int, so "170.6" and "65.9" show as 170 and 65.
            if (!TextUtils.isEmpty(user.getHeight()) && !TextUtils.isEmpty(user.getWeight()))
                userHeightWeight.setText(getString(R.string.height_weight, Double.valueOf(user.getHeight()).intValue(), Double.valueOf(user.getWeight()).intValue()));
            if (user.getPhoto() != null && !TextUtils.isEmpty(user.getPhoto().getThumbnailUrl())) {
                HealthHelper.loadImageFromUrl(getActivity(), user.getPhoto().getThumbnailUrl(), userImg);
            }
            // The photo listener is attached only when a user exists, so with no user a tap on the
            // photo does nothing.
            userImg.setOnClickListener(new ClickDispatcher(18, this));
        }
    }

    /**
     * Each view is checked for null because the binding clears these fields in onDestroyView.
     */
    public final void showStats(int steps, double distance, int calories) {
        if (stepValDrawer != null)
            stepValDrawer.setText(String.valueOf(steps));
        if (distanceValDrawer != null) {
            // Zero or negative distance shows a bare "0"; other values keep three decimals with an
            // English locale, so the separator is always a dot, e.g. 1.23456 shows as "1.235".
            if (distance <= 0) {
                distanceValDrawer.setText("0");
            } else {
                distanceValDrawer.setText(String.format(Locale.ENGLISH, "%.3f", distance));
            }
        }
        if (caloriesValDrawer != null) {
            if (calories <= 0) {
                caloriesValDrawer.setText("0");
            } else {
                caloriesValDrawer.setText(String.valueOf(calories));
            }
        }
    }

    /**
     * Built once with this fragment and set as the adapter's listener in onCreateView.
     */
    public final AdapterCallback adapterCallback = new AdapterCallback(26, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        // bind ButterKnife
        unbinder = ButterKnife.bind(this, v);

        menuItems = new ArrayList<>();
        Collections.addAll(menuItems, menuTitles);
        // The menu list and the icon array are set before the adapter is attached, so the first
        // draw already has titles and icons.
        menuAdapter = new ExpandableItemAdapter(getActivity(), 0, menuItems);
        menuAdapter.imageResources = new int[]{
                R.drawable.ic_drawer_notification,
                R.drawable.ic_drawer_dashboard,
                R.drawable.ic_drawer_booking,
                R.drawable.ic_drawer_mental_health,
                R.drawable.ic_drawer_competition,
                R.drawable.ic_drawer_medihub,
                R.drawable.ic_drawer_inbody,
                R.drawable.ic_drawer_article,
                R.drawable.ic_drawer_referral,
                R.drawable.ic_drawer_reporting,
                R.drawable.ic_drawer_promotion,
        };
        menuAdapter.listener = adapterCallback;
        lv.setAdapter(menuAdapter);

        lv.setOnItemClickListener(new ItemClickListener(3, this));

        // The version label is a fixed string rather than a value read from the installed package.
        appVersion.setText("Ver 1.0.35");
        // Cached data is shown first so the header is filled before the background fetch returns.
        bindUserInfo();
        fetchUserProfile();
        // Apply window insets to the drawer's root view
        View rootView = v.findViewById(R.id.root);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsHandler(27));
        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields so the fragment holds no views while its view is gone; the
        // null checks in showStats rely on this.
        unbinder.unbind();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // request code of the permission request made before opening the community screen
        if (requestCode == 1251) {
            if (HealthHelper.allPermissionsGranted(grantResult)) {
                Context context = getContext();
                context.startActivity(new Intent(context, JoinCommunityActivity.class));
            } else {
                HealthHelper.showSessionInfoDialog(getContext(), R.string.permission_rationale);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // menuAdapter is set only in onCreateView, so this skips the refetch when no view has been
        // created.
        if (menuAdapter != null) {
            fetchUserProfile();
        }
    }

    @OnClick(R.id.setting_btn)
    public void onSettingsClick() {
        // getContext returns null once the fragment is detached, so this relies on the click
        // arriving while the fragment is attached.
        Context context = getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with unregisterSubscriber in onStop; the onEventMainThread handlers call
        // requireContext, which needs the fragment to be attached.
        HealthHelper.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        HealthHelper.unregisterSubscriber(this);
    }
}

/*
 * Runs the main dashboard screen. onCreate binds the views and chooses a permission presenter from
 * the detected platform. It then queues background jobs on MyApplication.jobManager for user data,
 * the dashboard cards and, when missing, the user QR, and enqueues a unique hourly WorkManager
 * job. Results come back through one onEventMainThread handler per event type, and each handler
 * hides the progress indicator it concerns. Permission and activity results are routed by request
 * code, mostly back into checkLocationAccess, which starts tracking, signs in or asks for
 * permissions. The presenter is attached in onStart and detached in onStop.
 */
package my.com.pelviza.dhealth;

import app.base.BaseActivity;
import app.core.TaggedWrapper;
import app.health.util.CommonUtils;
import app.dashboard.adapter.DashboardAdapter;
import detect.DeviceDetector;
import app.ui.web.DrawerToggle;
import enums.Enums;
import app.common.FailureEvent;
import app.events.model.ArrayListHolderY;
import app.events.model.ExceptionHolderU0;
import app.events.model.ExceptionWrapper;
import app.events.model.PostHolder;
import app.events.model.ProfileLoadedEvent;
import app.events.model.ProfileRefreshEvent;
import events.SetupReadyEvent;
import app.events.model.TextCountHolder;
import app.events.model.ProfileSavedEvent;
import events.UserQrEvent;
import app.settings.PermissionSettingsHandler;
import app.job.MixedApiJob;
import app.job.RemoteFetchJob;
import app.job.UserDataJob;
import app.ui.ClickDispatcher;
import app.main.ButtonClickListener;
import app.main.ErrorMessageObserver;
import app.main.PermissionResultCallback;
import app.main.ServiceStartObserver;
import app.main.SettingsClickListener;
import app.main.SetupObserver;
import permission.PermissionPresenter;
import app.settings.PlayerEventListener;
import permission.PermissionState;
import app.analytics.AppUtils;
import tracking.TrackingConfig;
import app.events.AnimationUpdateListener;
import app.events.DispatchAdapter;
import app.events.HealthDataHelper;
import app.events.HealthHelper;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.Params;
import com.google.android.material.snackbar.Snackbar;
import com.huawei.hms.support.hwid.HuaweiIdAuthAPIManager;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.makeramen.roundedimageview.RoundedImageView;

import g.f_2;
import g.i_2;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import my.com.pelviza.dhealth.model.Card;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.service.TrackingTaskService;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.post.PostDetailActivity;
import my.com.pelviza.dhealth.ui.profile.ProfileActivity;
import my.com.pelviza.dhealth.ui.qr.QRScannerActivity;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class MainActivity extends BaseActivity
{
    public static final int REQUEST_NONE = 0;
    /**
     * Tags this instance's requests: onCreate stores it on the UserDataJob, and the
     * ExceptionWrapper handler ignores any event whose code differs from it.
     */
    public final int requestId = this.hashCode();
    @BindView(R.id.coord_layout) CoordinatorLayout activityMain;
    @BindView(R.id.btn) Button btnTakeTest;
    @BindView(R.id.fl_user) FrameLayout flUser;
    @BindView(R.id.layout_fit_calc) LinearLayout fitnessCalculationLayout;
    @BindView(R.id.profile_body) LinearLayout profileBody;
    @BindView(R.id.profile_run_body) CardView profileRunBody;
    @BindView(R.id.frame) FrameLayout frame;
    @BindView(R.id.drawer) DrawerLayout drawerLayout;
    @BindView(R.id.toolbar) Toolbar toolBar;
    public NavigationDrawerFragment navigationFragment;
    @BindView(R.id.user_name) TextView userName;
    @BindView(R.id.user_photo) RoundedImageView userPhoto;
    @BindView(R.id.user_heightWeight) TextView userHeightWeight;
    @BindView(R.id.user_step) TextView userStep;
    @BindView(R.id.user_distance) TextView userDistance;
    @BindView(R.id.user_calories) TextView userCalories;
    @BindView(R.id.progressBarLayout) RelativeLayout progressBarLayout;
    @BindView(R.id.mainRv) RecyclerView mainRv;
    public DashboardAdapter cardAdapter;
    /**
     * Passed to the DashboardAdapter when onCreate creates it.
     */
    public final AppUtils cardFactory = new AppUtils(9);
    public User currentUser;
    @BindView(R.id.btn_join_community) ConstraintLayout btnJoinCommunity;
    /**
     * Starts at zero, so the first back press always falls into the toast branch: 0 + 3000 is
     * below any current clock value.
     */
    public long lastBackPressTime;
    public DrawerToggle drawerToggle;
    /**
     * Holds the location-permission-denied dialog, which is built on the first denial for request
     * 3224 and reused afterwards.
     */
    public AlertDialog gpsDialog;
    /**
     * Assigned in onCreate from the detected platform, before onStart calls attach and before
     * checkLocationAccess queries it.
     */
    public PermissionPresenter permissionPresenter;
    /**
     * One shared listener instance, set on all seven region redirect icons in onCreate.
     */
    public final MainActivityClickListener redirectClickListener = new MainActivityClickListener(this, 2);
    @BindView(R.id.tower_redirect_icon) ImageView towerRedirectIcon;
    @BindView(R.id.tower_phone_number) TextView towerPhoneNumber;
    @BindView(R.id.hub_redirect_icon) ImageView hubRedirectIcon;
    @BindView(R.id.hub_phone_number) TextView hubPhoneNumber;
    @BindView(R.id.northern_redirect_icon) ImageView northernRedirectIcon;
    @BindView(R.id.northern_phone_number) TextView northernPhoneNumber;
    @BindView(R.id.southern_redirect_icon) ImageView southernRedirectIcon;
    @BindView(R.id.southern_phone_number) TextView southernPhoneNumber;
    @BindView(R.id.eastern_redirect_icon) ImageView easternRedirectIcon;
    @BindView(R.id.eastern_phone_number) TextView easternPhoneNumber;
    @BindView(R.id.sabah_redirect_icon) ImageView sabahRedirectIcon;
    @BindView(R.id.sabah_phone_number) TextView sabahPhoneNumber;
    @BindView(R.id.sarawak_redirect_icon) ImageView sarawakRedirectIcon;
    @BindView(R.id.sarawak_phone_number) TextView sarawakPhoneNumber;

    @BindView(R.id.iv_region) ImageView ivRegion;
    @BindView(R.id.ll_region) LinearLayout llRegion;
    @BindView(R.id.layout_region) ConstraintLayout layoutRegion;

    /**
     * When the code matches, only the loading indicator is hidden. The exception is a MyException
     * carrying error code 1006, which is also handed to HealthHelper.handleSessionExpired.
     */
    @Override public void onEventMainThread(ExceptionWrapper event)
    {
        if(event.code == requestId)
        {
            hideLoading();
            if(event.cause instanceof MyException && ((MyException) event.cause).getError().getErrorCode() == 1006)
            {
                HealthHelper.handleSessionExpired(this);
            }
        }
    }

    /**
     * Opens the post's detail screen when the event carries a post. Otherwise it shows the same
     * "Error PN article" snackbar as the ProfileRefreshEvent handler.
     */
    public void onEventMainThread(PostHolder event)
    {
        progressBarLayout.setVisibility(View.GONE);
        Post post = event.post;
        if(post != null)
        {
            PostDetailActivity.start(MainActivity.this, post);
        }
        else
        {
            CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), MainActivity.this, "Error PN article");
        }
    }

    /**
     * Has no success path: it only stops the progress indicator and reports the article error.
     */
    public void onEventMainThread(ProfileRefreshEvent event)
    {
        progressBarLayout.setVisibility(View.GONE);
        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Error PN article");
    }

    /**
     * Registers observers bound to this activity. Body sensors use index 0 and activity
     * recognition uses index 1, and each has a state, a ready and a message observer. A single
     * StatsObserver is added for fitness data.
     */
    public void onEventMainThread(SetupReadyEvent event)
    {
        progressBarLayout.setVisibility(View.GONE);
        permissionPresenter.getBodySensorsState().observe(this, new SetupObserver(this, 0));
        permissionPresenter.getBodySensorsReady().observe(this, new ServiceStartObserver(this, 0));
        permissionPresenter.getBodySensorsMessage().observe(this, new ErrorMessageObserver(this, 0));
        permissionPresenter.getActivityRecognitionState().observe(this, new SetupObserver(this, 1));
        permissionPresenter.getActivityRecognitionReady().observe(this, new ServiceStartObserver(this, 1));
        permissionPresenter.getActivityRecognitionMessage().observe(this, new ErrorMessageObserver(this, 1));
        permissionPresenter.getFitnessData().observe(this, new StatsObserver(this));
    }

    /**
     * Handles three request codes. 7788 is the scanner started by openQrScanner, 1002 is the
     * Huawei ID result, and 0 retries location setup. Any other code does nothing beyond super.
     */
    @Override public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The scan is acted on only when the scanner returned RESULT_OK and actually put
        // "scanned_data_value" in the result.
        if (requestCode == 7788 && resultCode == RESULT_OK && intent.hasExtra("scanned_data_value")) {
            showLoading();
            // Params(1000) is the job priority; the scanned string goes to the job as its payload.
            MixedApiJob qrJob = new MixedApiJob(new Params(1000), 3);
            qrJob.payload = intent.getStringExtra("scanned_data_value");
            MyApplication.jobManager.addJobInBackground(qrJob);
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                final HuaweiIdAuthResult authHuaweiIdResultFromIntent = HuaweiIdAuthAPIManager.HuaweiIdAuthAPIService.parseHuaweiIdFromIntent(intent);
                Objects.toString(authHuaweiIdResultFromIntent.getStatus());
                authHuaweiIdResultFromIntent.isSuccess();
                // On success it offers to enable GPS, clears HealthDataHelper.authorized and then
                // asks the presenter for steps, distance, calories and activity in that order.
                if (authHuaweiIdResultFromIntent.isSuccess()) {
                    promptEnableGps();
                    HealthDataHelper.authorized = false;
                    permissionPresenter.loadSteps(this);
                    permissionPresenter.loadDistance(this);
                    permissionPresenter.loadCalories(this);
                    permissionPresenter.loadActivity(this);
                }
            } else {
                Toast.makeText(this, R.string.HMS_canceled, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                promptEnableGps();
                permissionPresenter.startTracking(this);
            } else {
                checkLocationAccess();
            }
        }
    }

    @Override public final void onStart()
    {
        super.onStart();
        // Pairs with detach in onStop, so the presenter is held only while the activity is
        // visible.
        permissionPresenter.attach(this);
    }

    @Override public final void onStop()
    {
        super.onStop();
        permissionPresenter.detach(this);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. The resolveActivity check avoids starting an intent that no app handles and shows a
     * toast instead.
     */
    public static void callPhoneNumber(Context context, String phoneNumber) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));

        if (callIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, R.string.no_dialer, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the dashboard cards. Every card of type 1 is dropped from the received list in
     * place. For example, five cards with two of type 1 leave three cards in the adapter. If every
     * card is type 1, or the list is null or empty, the adapter keeps its previous cards.
     */
    public void onEventMainThread(ArrayListHolderY event)
    {
        progressBarLayout.setVisibility(View.GONE);
        if(event.items != null && !event.items.isEmpty())
        {
            ArrayList<Card> arrayCards = event.items;
            Iterator<Card> iterator = arrayCards.iterator();
            while (iterator.hasNext())
            {
                Card card = iterator.next();
                if(card.getCardType() == 1)
                {
                    iterator.remove();
                }
            }

            if(arrayCards.size() > 0)
            {
                // The list is cleared and the adapter notified, then the list is refilled and
                // notified again, so the old rows are replaced rather than appended to.
                cardAdapter.cards.clear();
                cardAdapter.notifyDataSetChanged();
                cardAdapter.cards.addAll(arrayCards);
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onEventMainThread(ProfileLoadedEvent event)
    {
        progressBarLayout.setVisibility(View.GONE);
        // Shows the profile error snackbar every time this event arrives.
        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Error to get profile");
    }

    public void onEventMainThread(FailureEvent event)
    {
        // Only failures with code 11 belong to the dashboard fetch; any other code leaves the
        // progress indicator as it is.
        if(event.code != 11) return;
        progressBarLayout.setVisibility(View.GONE);
        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Error to get dashboard list");
    }

    public void onEventMainThread(UserQrEvent event)
    {
    }

    public void onEventMainThread(ProfileSavedEvent event)
    {
    }

    /**
     * Opens a history view of a gym event when count is 1. The text is parsed as the event id, so
     * non-numeric text throws NumberFormatException here. Any other count only hides the loading
     * indicator.
     */
    public void onEventMainThread(TextCountHolder event)
    {
        hideLoading();
        if(!TextUtils.isEmpty(event.text))
        {
            int type = event.count;
            if(type != 0 && type == 1)
            {
                Event attendedEvent = new Event();
                attendedEvent.setEventId(Integer.parseInt(event.text));
                attendedEvent.setAttended(true);
                Intent intent = new Intent(MainActivity.this, DGymDetailActivity.class);
                intent.putExtra("event_model", attendedEvent.toJson());
                intent.putExtra("is_history", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Hides the loading indicator and, when an error is present, shows its message as a short
     * toast.
     */
    public void onEventMainThread(ExceptionHolderU0 event)
    {
        hideLoading();
        MyException error = event.error;
        if(error != null)
        {
            Toast.makeText(MainActivity.this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_main);
        ButterKnife.bind(this);

        setSupportActionBar(toolBar);
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("");
        }

        toolBar.setNavigationOnClickListener(new MainActivityClickListener(this, 1));
        // The toggle is registered as a drawer listener so it follows opening and closing.
        // onPostCreate and onConfigurationChanged forward to it later.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, toolBar, 5);
        drawerLayout.addDrawerListener(drawerToggle);
        UserDataJob userDataJob = new UserDataJob(s0_2.k(1000), 2);
        // A failure of this job comes back as an ExceptionWrapper whose code equals requestId.
        userDataJob.postId = requestId;
        MyApplication.jobManager.addJobInBackground(userDataJob);

        // Platform ordinal 0 uses PermissionSettingsHandler when isAvailable reports it usable,
        // and PlayerEventListener otherwise. Ordinal 1 uses PermissionState and ordinal 2 uses
        // PlayerEventListener.
        int platform = Enums.ordinal(DeviceDetector.detectPlatform(this));
        if (platform != 0) {
            if (platform != 1) {
                if (platform == 2) {
                    permissionPresenter = new PlayerEventListener(25);
                }
            } else {
                permissionPresenter = new PermissionState(25);
            }
        } else if (new PermissionSettingsHandler(4).isAvailable(this)) {
            permissionPresenter = new PermissionSettingsHandler(4);
        } else {
            permissionPresenter = new PlayerEventListener(25);
        }
        BaseActivity.applyWindowInsets(findViewById(R.id.activity_main));
        // Runs before checkLocationAccess, which immediately asks the presenter about permissions
        // and sign-in.
        permissionPresenter.initialize();
        checkLocationAccess();

        // The fragment fills frame, the same view that openDrawer and closeDrawer target as the
        // drawer.
        navigationFragment = new NavigationDrawerFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction navTransaction = fm.beginTransaction();
        int containerId = frame.getId();
        navTransaction.replace(containerId, navigationFragment);
        navTransaction.commit();
        // Created only once per instance, so the RecyclerView always shows the list that the
        // ArrayListHolderY handler fills.
        if(cardAdapter == null)
        {
            cardAdapter = new DashboardAdapter(new ArrayList<>(), cardFactory);
        }
        // A vertical list that is not reversed.
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this, 1, false);
        mainRv.setLayoutManager(recyclerLayoutManager);
        mainRv.setAdapter(cardAdapter);
        
        // Without a network the dashboard fetch is not queued, and an indefinite snackbar offers a
        // Retry handled by click listener mode 0. With a network, the progress indicator stays
        // visible until the card list or a code 11 failure event arrives.
        if(!HealthHelper.isNetworkAvailable(this))
        {
            Snackbar snackbar = Snackbar.make(activityMain, "Please turn on your internet connection.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new MainActivityClickListener(this, 0));
            snackbar.show();
        }
        else
        {
            progressBarLayout.setVisibility(View.VISIBLE);
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(s0_2.k(1000), 0));
        }

        // Schedule the periodic tracking work (hourly, with a 10 second backoff)
        Context applicationContext = MainActivity.this.getApplicationContext();
        // The tag doubles as the unique work name. Because of KEEP, an already queued job with
        // this name is left untouched, so each onCreate does not restart the schedule. The work
        // also waits for a connected network and a charging device.
        String add_job_tag = TrackingConfig.WORK_TAG;
        Constraints schedulerConfig = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true).build();
        PeriodicWorkRequest scheduledJobRequest = new PeriodicWorkRequest.Builder(TrackingTaskService.class, 60L, TimeUnit.MINUTES)
                .addTag(add_job_tag).setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setConstraints(schedulerConfig).build();
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(add_job_tag, ExistingPeriodicWorkPolicy.KEEP, scheduledJobRequest);

        // Fills the header from the stored user; onResume calls it again when a profile update is
        // flagged.
        loadUserProfile();
        flUser.setOnClickListener(new ButtonClickListener(this, 0));

        // The QR fetch (job type 7) is queued only while the shared preferences have no "user_qr"
        // key, so it is skipped once the key is stored.
        if (!((SharedPreferences) DispatchAdapter.getInstance().target).contains("user_qr")) {
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(7));
        }

        btnJoinCommunity.setOnClickListener(new ButtonClickListener(this, 1));

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
        // this. Request code 4444 is the one onRequestPermissionsResult answers with the
        // notification dialog and a follow-up presenter check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && D.g_2.b(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            C.h.e(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 4444);
        }

        btnTakeTest.setOnClickListener(new ClickDispatcher(8, MainActivity.this));
        towerRedirectIcon.setOnClickListener(redirectClickListener);
        hubRedirectIcon.setOnClickListener(redirectClickListener);
        northernRedirectIcon.setOnClickListener(redirectClickListener);
        southernRedirectIcon.setOnClickListener(redirectClickListener);
        easternRedirectIcon.setOnClickListener(redirectClickListener);
        sabahRedirectIcon.setOnClickListener(redirectClickListener);
        sarawakRedirectIcon.setOnClickListener(redirectClickListener);
        llRegion.setOnClickListener(new MainActivityClickListener(this, 3));

        // A push opened from the tray arrives here through the splash: a competition (type 5) opens its detail as
        // FcmListenerService's back stack does, NotificationActivity acts on the other types.
        if ("5".equals(getIntent().getStringExtra("NotificationType")))
        {
            // Passes the notification's RelatedId as the competition id and sets the deep-link
            // flag for the detail screen.
            startActivity(new Intent(this, CompetitionDetailActivity.class).putExtra("COMPETITION_ID", getIntent().getStringExtra("RelatedId"))
                    .putExtra("DEEPLINK_TO_DETAIL", true));
        }
        else if (getIntent().hasExtra("NotificationType"))
        {
            // Every extra of the launching intent is copied, so NotificationActivity sees the same
            // type and related id.
            startActivity(new Intent(this, NotificationActivity.class).putExtras(getIntent()));
        }
    }

    /**
     * onPostCreate runs after any saved state has been restored, so the toggle is synced against
     * the restored drawer state.
     */
    @Override public final void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        if(drawerToggle != null)
        {
            drawerToggle.syncState();
        }
    }

    @Override public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if(drawerToggle != null)
        {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * A "profile_update" entry in the shared LruCache acts as a one-shot flag. When it is present,
     * the cards are refreshed and the profile is reloaded, and the entry is then removed so later
     * resumes skip this work.
     */
    @Override public final void onResume()
    {
        super.onResume();
        String tag = "profile_update";
        int position = 0;
        if(((LruCache) TaggedWrapper.getInstance().value).get(tag) != null)
        {

            if(cardAdapter != null && cardAdapter.cards.size() > 0)
            {
                cardAdapter.notifyItemRangeChanged(position, 1);
                cardAdapter.notifyItemRangeChanged(4, 1);
                cardAdapter.notifyDataSetChanged();
            }
            loadUserProfile();
            ((LruCache) TaggedWrapper.getInstance().value).remove(tag);
        }

    }

    @Override public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.ui_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home button opens the drawer and the scan item opens the scanner. Both still pass
     * through to super, whose result is returned.
     */
    @Override public final boolean onOptionsItemSelected(MenuItem item)
    {
        int code = item.getItemId();
        int toolbarId = android.R.id.home;
        if(code == toolbarId)
        {
            drawerLayout.openDrawer(frame);
        }
        else if(code == R.id.menu_scan)
        {
            openQrScanner();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes an open drawer first. Otherwise two presses within 3000 ms are needed to leave.
     * For example, a press at 10000 ms shows the toast and stores 10000, and a second press at
     * 12500 ms exits because 13000 is later. A press at 14000 ms would show the toast again.
     */
    @Override public final void onBackPressed()
    {
        DrawerLayout drawerLayout = this.drawerLayout;
        FrameLayout rootLayout = this.frame;
        if(drawerLayout.isDrawerOpen(rootLayout))
        {
            this.drawerLayout.closeDrawer(this.frame);
        }
        else
        {
            long lastBackPressTime = this.lastBackPressTime;
            int duration = 3000;
            if(lastBackPressTime + duration > System.currentTimeMillis())
            {
                super.onBackPressed();
            }
            else
            {
                Toast.makeText(this, R.string.backAgainExit, Toast.LENGTH_SHORT).show();
                this.lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location request: the first denied result shows the dialog and returns without checking
        // the rest. When every result is granted, checkLocationAccess runs again. An empty result
        // array skips the loop and also reaches it.
        if(requestCode == 3224) {
            for (int grantResult : grantResults){
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    if (gpsDialog == null) {
                        i_2 builder = new i_2(this);
                        builder.a(R.string.string_permission_denied_location_dialog);
                        f_2 alertParams = builder.a;
                        alertParams.f = alertParams.a.getText(R.string.string_no_permission_location_access);
                        gpsDialog = builder.setPositiveButton(android.R.string.ok, new SettingsClickListener(MainActivity.this, 0)).create();
                    }
                    // Skipping show while the dialog is already visible keeps repeated denials
                    // from stacking dialogs.
                    if (!gpsDialog.isShowing()) {
                        gpsDialog.show();
                    }
                    return;
                }
            }
            checkLocationAccess();
        } else if (requestCode == 8787) {
            if (HealthHelper.allPermissionsGranted(grantResults)) {
                openQrScanner();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                HealthHelper.showSessionInfoDialog(MainActivity.this, R.string.permission_required);
            }
        } else if (requestCode == 8680) {
            if (HealthHelper.allPermissionsGranted(grantResults)) {
                startActivity(new Intent(MainActivity.this, JoinCommunityActivity.class));
            } else {
                HealthHelper.showSessionInfoDialog(MainActivity.this, R.string.location_required);
            }
        } else if (requestCode == 4444 && grantResults.length > 0) {
            if (!HealthHelper.allPermissionsGranted(grantResults)) {
                HealthHelper.showSessionInfoDialog(MainActivity.this, R.string.notification_required);
            }
            if (!permissionPresenter.hasPermissions(this, null)) {
                permissionPresenter.requestPermissions(this, new PermissionResultCallback(this, 0));
            }
        }
    }

    /**
     * Offers to enable GPS only when the GPS provider is off and the activity is neither finishing
     * nor destroyed, since a dialog cannot be shown for a window that is going away.
     */
    public final void promptEnableGps() {
        if (!((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER) && !(isFinishing() || isDestroyed())) {
            final i_2 builder = new i_2(this);
            builder.setTitle("Turn on your GPS location?");
            builder.a.f = "Required GPS to calculate the distance";
            builder.setPositiveButton(R.string.settings, new SettingsClickListener(MainActivity.this, 1));
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
        }
    }

    /**
     * Has three outcomes. With permissions and sign-in, tracking starts. With permissions but no
     * sign-in, the presenter signs in. Without permissions, they are requested with a mode 0
     * PermissionResultCallback.
     */
    public final void checkLocationAccess() {
        if (permissionPresenter.hasPermissions(this, new PermissionResultCallback(this, 1))) {
            if (permissionPresenter.isSignedIn(this)) {
                permissionPresenter.startTracking(this);
            } else {
                permissionPresenter.signIn(this, getApplicationContext());
            }
        } else {
            permissionPresenter.requestPermissions(this, new PermissionResultCallback(this, 0));
        }
    }

    public final void closeDrawer()
    {
        drawerLayout.closeDrawer(frame);
    }

    /**
     * Rebuilds the session from the values on screen. Text that is not an integer, such as an
     * empty field, becomes 0 steps or calories, while distance is passed on as text, for example
     * "1.234".
     */
    public final void openProfile()
    {
        Session session = new Session();
        try
        {
            session.setStepCount(Integer.parseInt(userStep.getText().toString()));
        }
        catch (NumberFormatException ignored)
        {
            session.setStepCount(0);
        }

        session.setDistance(userDistance.getText().toString());

        try
        {
            session.setCalorieCount(Integer.parseInt(userCalories.getText().toString()));
        }
        catch (NumberFormatException ignored)
        {
            session.setCalorieCount(0);
        }

        User localUser = currentUser;

        Intent intent = new Intent(MainActivity.this, ProfileActivity.class);
        // currentUser is the user object loaded by loadUserProfile.
        intent.putExtra("profile_item", localUser.toJson());
        intent.putExtra("profile_session", session.toJson());
        startActivity(intent);
    }

    /**
     * The scanner result returns under request code 7788 to onActivityResult. When the camera
     * check fails, request 8787 is used, and its grant leads back here.
     */
    public final void openQrScanner()
    {
        if(D.g_2.b(MainActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        {
            Intent scannerIntent = new Intent(MainActivity.this, QRScannerActivity.class);
            startActivityForResult(scannerIntent, 7788);
        }
        else
        {
            HealthHelper.requestPermissionsWithRationale(this, new String[]{Manifest.permission.CAMERA}, 8787, R.string.permission_required);
        }
    }

    /**
     * When isUpdate is true, the step count animates from oldStepCount to stepCount over one
     * second; otherwise it is set at once. Distance always uses Locale.ENGLISH with three
     * decimals, so 2.5 shows as "2.500" with a dot on every device locale.
     */
    public final void updateDashboardStats(int stepCount, double distance, int calories, boolean isUpdate, int oldStepCount) {
        // Update steps with animation if needed
        if (isUpdate) {
            // Animate steps if it's an update
            ValueAnimator animator = ValueAnimator.ofInt(oldStepCount, stepCount);
            animator.setDuration(1000);
            animator.addUpdateListener(new AnimationUpdateListener(0, userStep));  // Link the TextView to the animation
            animator.start();
        } else {
            // Directly set the value if it's not an update
            userStep.setText(String.valueOf(stepCount));
        }
        // Update distance and calories
        userDistance.setText(String.format(Locale.ENGLISH, "%.3f", distance));
        userCalories.setText(String.valueOf(calories));
    }

    /**
     * Fills the header only for a logged-in user that HealthHelper returns as non-null. Empty name
     * or size fields leave the previous text in place. Height and weight are truncated, not
     * rounded, so "172.8" shows as 172.
     */
    public final void loadUserProfile()
    {
        if(HealthHelper.isLoggedIn())
        {
            currentUser = HealthHelper.getUser();
            if(currentUser != null)
            {
                if(!TextUtils.isEmpty(currentUser.getFullName()))
                {
                    userName.setText(currentUser.getFullName());
                }

                if(!TextUtils.isEmpty(currentUser.getHeight()) && !TextUtils.isEmpty(currentUser.getWeight()))
                {
                    int height = (int) Double.parseDouble(currentUser.getHeight());
                    int weight = (int) Double.parseDouble(currentUser.getWeight());
                    String heightWeight = getString(R.string.value_height_weight, height, weight);
                    userHeightWeight.setText(heightWeight);
                }

                if(currentUser.getPhoto() != null && !TextUtils.isEmpty(currentUser.getPhoto().getThumbnailUrl()))
                {
                    android.support.v4.media.session.b_2.p(this, currentUser.getPhoto().getThumbnailUrl(), userPhoto);
                }
                else
                {
                    userPhoto.setImageResource(R.drawable.ic_placeholder_profile);
                }
            }
        }
        // These click listeners are set on every call, whether or not a user was loaded.
        fitnessCalculationLayout.setOnClickListener(new ButtonClickListener(this, 2));
        profileBody.setOnClickListener(new ButtonClickListener(this, 3));
    }

}

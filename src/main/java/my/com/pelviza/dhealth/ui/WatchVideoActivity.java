package my.com.pelviza.dhealth.ui;

import I2.C_2;
import I2.D_2;
import I2.G_2;
import I2.U_2;
import I2.X_2;
import I2.d_2;
import I2.f0_2;
import I2.j0_2;
import I2.j_2;
import I2.k0_2;
import I2.l0_2;
import I2.q_2;
import I2.u_2;
import I2.v_2;
import I2.w_2;

import O2.h;

import R4.d0_2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import app.base.BaseActivity;
import app.base.VideoPlayerListener;
import app.fullscreen.FullscreenHelper;
import app.runnables.HideRunnable;
import app.systemui.FullscreenController;
import app.work.WorkerConfig;

import com.google.android.exoplayer2.ui.PlayerView;

import i3.N_2;
import i3.g_2;
import i3.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.settings.A_2;

import my.com.pelviza.dhealth.R;

import u3.f_2;
import u3.k_2;

import x3.n_2;
import x3.y_2;

import y3.p_2;
import y3.s_2;

/**
 * Plays the video at the "url" extra in a PlayerView. It switches margins and system UI between
 * portrait and landscape, pauses in onStop, resumes in onResume and releases the player in
 * onDestroy.
 */
public class WatchVideoActivity extends BaseActivity {

    public static final int FLAG_NONE = 0;

    public String videoUrl;

    public PlayerView playerView;

    public j0_2 player;

    public ContentLoadingProgressBar progressBar;

    public FullscreenHelper fullscreenHelper;

    public final VideoPlayerListener playerListener = new VideoPlayerListener(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        playerView.f(playerView.e());
        // The key counts as handled when the activity chain consumes it. Otherwise the player view
        // is asked only while playerView.l() is true.
        if (!super.dispatchKeyEvent(event)) {
            if (!playerView.l() || !playerView.i.a(event)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The cast requires the player view's parent to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        // Orientations other than portrait and landscape leave the margins as they were, but the
        // params are still reapplied below.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Cancel the pending hide and restore the system UI flags
                ((Handler) fullscreenHelper.handler).removeCallbacks((HideRunnable) fullscreenHelper.hideRunnable);
                FullscreenController controller = (FullscreenController) fullscreenHelper.controller;
                controller.contentView.setSystemUiVisibility(controller.getSystemUiFlags());
                // Add margin for bottom nav bar
                int navBottomHeight = 0;
                Resources r = getResources();
                // getIdentifier returns 0 when the dimension does not exist, so the bottom margin
                // then stays 0.
                int id = r.getIdentifier("navigation_bar_height", "dimen", "android");
                if (id > 0) {
                    navBottomHeight = r.getDimensionPixelSize(id);
                }
                params.setMargins(0, 0, 0, navBottomHeight);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                // Post the hide runnable after a short delay
                HideRunnable hideRunnable = (HideRunnable) fullscreenHelper.hideRunnable;
                ((Handler) fullscreenHelper.handler).removeCallbacks(hideRunnable);
                ((Handler) fullscreenHelper.handler).postDelayed(hideRunnable, 800L);
                Resources res = getResources();
                int landscapeId = res.getIdentifier("navigation_bar_height_landscape", "dimen", "android");
                if (landscapeId > 0) {
                    res.getDimensionPixelSize(landscapeId);
                }
                // Remove margin to make sure video can occupy full size
                params.setMargins(0, 0, 0, 0);
                break;
        }
        // Reapplying the params triggers a relayout with the new margins.
        playerView.setLayoutParams(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before the content view exists, so the window around the video is black from the
        // start.
        getWindow().getDecorView().setBackgroundResource(android.R.color.black);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        playerView = (PlayerView) findViewById(R.id.playerView);
        progressBar = (ContentLoadingProgressBar) findViewById(android.R.id.progress);
        BaseActivity.applyWindowInsets(findViewById(R.id.playerView));

        Intent intent = this.getIntent();

        // createPlayer parses this with Uri.parse, so the extra has to be present.
        this.videoUrl = intent.getStringExtra("url");


        // Start with the system UI shown and no hide pending; onPostCreate then applies the rules
        // for the actual orientation.
        fullscreenHelper = new FullscreenHelper((Activity) this);
        ((Handler) fullscreenHelper.handler).removeCallbacks((HideRunnable) fullscreenHelper.hideRunnable);
        FullscreenController controller = (FullscreenController) fullscreenHelper.controller;
        controller.contentView.setSystemUiVisibility(controller.getSystemUiFlags());
        createPlayer();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Apply the layout for the current orientation
        final Configuration configuration = getResources().getConfiguration();
        // onConfigurationChanged is not called at launch, so it is run once here to set the
        // starting margins and fullscreen state.
        onConfigurationChanged(configuration);
    }

    /* package */ void createPlayer() {

        // Create player
        k_2 trackSelector = new k_2(f_2.X, new WorkerConfig(1));
        I2.l_2 renderersFactory = new I2.l_2(this);
        j_2 loadControl = new j_2();

        Looper loop = Looper.myLooper();
        // The player runs on the calling thread's looper, or on the main looper when that thread
        // has none.
        Looper looper = loop == null ? Looper.getMainLooper() : loop;

        p_2 handlerWrapper = p_2.a;

        J2.c_2 androidXAnalyticsCollector = new J2.c_2();
        n_2 drmSessionManager = n_2.b(this);
        y_2 dataSourceFactory = new y_2(this);
        new g_2(dataSourceFactory);

        j0_2 impl = new j0_2(
                this,
                renderersFactory,
                trackSelector,
                loadControl,
                drmSessionManager,
                androidXAnalyticsCollector,
                looper
        );
        this.player = impl;

        Uri videoUri = Uri.parse(this.videoUrl);

        // Data source
        boolean dropInUserAgent = false;
        String userAgent = this.getVideoUserAgent();


        n_2 drmSessionManager2 = new n_2(null,
                d0_2.g, 2000, handlerWrapper, dropInUserAgent);

        J5.p_2 factory2 = new J5.p_2(userAgent, drmSessionManager2);
        y_2 renderersFactory1 = new y_2(this, drmSessionManager2, factory2);
        i3.h videoSource = new i3.h(videoUri, renderersFactory1, new h(), new A_2(this));

        // Start load - set the media source and prepare
        impl.c0();
        // The playlist is replaced by exactly this one source.
        List mediaSources = Collections.singletonList(videoSource);
        impl.c0();
        v_2 playerImpl = impl.c;
        if (!playerImpl.w.a.q()) {
            X_2 currentInfo = playerImpl.w;
            int currentIndex = currentInfo.a.h(currentInfo.b.a, playerImpl.i).c;
        }
        playerImpl.K();
        playerImpl.r++;
        ArrayList holders = playerImpl.j;
        if (!holders.isEmpty()) {
            // Remove all existing entries and drop their indices from the order
            int size = holders.size();
            // Removing from the end keeps the remaining indices stable while the loop runs.
            for (int index = size - 1; index >= 0; index--) {
                holders.remove(index);
            }
            N_2 oldOrder = playerImpl.v;
            int[] oldIndices = oldOrder.b;
            // Entries in [0, size) are dropped, other non-negative entries shift down by size, and
            // negative entries are kept. For size 2, the order [3,0,2,1,4] becomes [1,0,2].
            int[] newIndices = new int[oldIndices.length - size];
            int removed = 0;
            for (int index = 0; index < oldIndices.length; index++) {
                int value = oldIndices[index];
                if (value >= 0 && value < size) {
                    removed++;
                } else {
                    int target = index - removed;
                    if (value >= 0) {
                        value -= size;
                    }
                    newIndices[target] = value;
                }
            }
            // The new Random is seeded from the old one, so the shuffle sequence carries on from
            // the previous order.
            long seed = oldOrder.a.nextLong();
            Random random = new Random(seed);
            playerImpl.v = new N_2(newIndices, random);
        }
        ArrayList newHolders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            i3.a_2 source = (i3.a_2) mediaSources.get(index);
            boolean flag = playerImpl.k;
            U_2 holder = new U_2(source, flag);
            newHolders.add(holder);
            Object holderKey = holder.b;
            m_2 holderData = holder.a.n;
            // Each holder is inserted at the same index as its source in mediaSources.
            holders.add(index, new u_2(holderKey, holderData));
        }
        N_2 order = playerImpl.v = playerImpl.v.a(newHolders.size());
        f0_2 playlist = new f0_2(holders, order);
        boolean playlistEmpty = playlist.q();
        int count = playlist.d;
        // A playlist that is not empty but reports a count of 0 or less is rejected by throwing
        // G_2.
        if (!playlistEmpty && count <= 0) {
            throw new G_2();
        }
        // The start position passed for index 0 equals Long.MIN_VALUE + 1.
        X_2 info = playerImpl.V(playerImpl.w, playlist, playerImpl.T(playlist, 0, -9223372036854775807L));
        int state = info.d;
        // A state of 1 is kept. Any other state becomes 2 when the playlist has entries and 4 when
        // it is empty.
        if (state != 1) {
            if (!playlist.q() && count > 0) {
                state = 2;
            } else {
                state = 4;
            }
        }
        X_2 newInfo = info.f(state);
        long startPosition = I2.f_2.a(-9223372036854775807L);
        N_2 currentOrder = playerImpl.v;
        C_2 internal = playerImpl.g;
        // Message 17 carries the new holders, the current order, index 0 and the start position to
        // the internal handler.
        I2.y_2 message = new I2.y_2(newHolders, currentOrder, 0, startPosition);
        ((Handler) internal.g.a).obtainMessage(17, message).sendToTarget();
        playerImpl.X(newInfo, false, 4, 0, 1, false);
        impl.u();

        this.setPlayWhenReady(true);

        playerView.setPlayer(player);

        // The listener is added only after the view is attached to the player.
        player.s(playerListener);

    }

    private void setPlayWhenReady(boolean playWhenReady) {
        player.f(playWhenReady);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Paired with onResume. onResume also runs after the first onCreate, so play is requested
        // twice at launch.
        this.setPlayWhenReady(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.setPlayWhenReady(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release the player and everything it holds
        j0_2 player = this.player;
        player.c0();
        if (s_2.a < 21) {
            AudioTrack audioTrack = player.q;
            if (audioTrack != null) {
                audioTrack.release();
                player.q = null;
            }
        }
        player.k.z();
        l0_2 volumeManager = player.m;
        k0_2 volumeReceiver = volumeManager.e;
        // The field is nulled afterwards so a later release skips this step. unregisterReceiver
        // throws when the receiver is not registered, and that is logged rather than rethrown.
        if (volumeReceiver != null) {
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                y3.a_2.b("Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        d_2 audioHelper = player.l;
        audioHelper.c = null;
        audioHelper.a();
        v_2 playerImpl = player.c;
        Integer.toHexString(System.identityHashCode(playerImpl));
        synchronized (D_2.class) {}
        C_2 internal = playerImpl.g;
        boolean released;
        synchronized (internal) {
            // The release message is sent only when not yet released and the internal thread is
            // alive. Otherwise the player counts as released.
            if (!internal.y && internal.h.isAlive()) {
                internal.g.a(7);
                internal.c0(new w_2(internal), internal.u);
                released = internal.y;
            } else {
                released = true;
            }
        }
        // If the internal release did not confirm, event 11 is queued and flushed to the listeners
        // before they are cleared.
        if (!released) {
            a1.b_2 listeners = playerImpl.h;
            listeners.c(11, new q_2(0));
            listeners.a();
        }
        a1.b_2 listeners = playerImpl.h;
        CopyOnWriteArraySet holderSet = (CopyOnWriteArraySet) listeners.f;
        // Every holder is marked, and those with pending flags get a last g call before the set is
        // emptied.
        for (y3.h holder : (CopyOnWriteArraySet<y3.h>) holderSet) {
            holder.d = true;
            if (holder.c) {
                Object holderValue = holder.a;
                y3.k_2 holderFlags = holder.b;
                ((y3.g_2) listeners.e).g(holderValue, holderFlags);
            }
        }
        holderSet.clear();
        listeners.a = true;
        ((Handler) playerImpl.e.a).removeCallbacksAndMessages(null);
        J2.c_2 collector = playerImpl.l;
        if (collector != null) {
            CopyOnWriteArrayList meterListeners = (CopyOnWriteArrayList) ((n_2) playerImpl.n).c.b;
            // Removing while iterating is allowed because a CopyOnWriteArrayList iterator walks a
            // snapshot.
            for (x3.c_2 entry : (CopyOnWriteArrayList<x3.c_2>) meterListeners) {
                if (entry.b == collector) {
                    entry.c = true;
                    meterListeners.remove(entry);
                }
            }
        }
        // The state is replaced twice, first with state 1 and then with a copy built from its own
        // b. p is then set from r, and q is zeroed.
        X_2 endedInfo = playerImpl.w.f(1);
        playerImpl.w = endedInfo;
        X_2 resetInfo = endedInfo.a(endedInfo.b);
        playerImpl.w = resetInfo;
        resetInfo.p = resetInfo.r;
        playerImpl.w.q = 0L;
        J2.c_2 analyticsCollector = player.j;
        J2.d_2 eventData = analyticsCollector.Q();
        // Event 1036 is recorded in the collector's map before it is posted to its listeners.
        analyticsCollector.d.put(1036, eventData);
        a1.b_2 collectorListeners = analyticsCollector.e;
        q_2 releaseEvent = new q_2(2);
        ((Handler) ((y3.q_2) collectorListeners.c).a).obtainMessage(1, 1036, 0, releaseEvent).sendToTarget();
        player.W();
        Surface surface = player.r;
        if (surface != null) {
            // The surface is released only when player.s is set. The reference is cleared either
            // way.
            if (player.s) {
                surface.release();
            }
            player.r = null;
        }
        player.A = Collections.emptyList();
    }

    private String getVideoUserAgent(){
        // Stays "?" when the package lookup fails. A null versionName is formatted by %s as
        // "null".
        String applicationVersion = "?";
        try {
            String pkgName = this.getPackageName();
            PackageInfo info = this.getPackageManager().getPackageInfo(pkgName, 0);
            applicationVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        String userAgent = String.format("ExoPlayer/%s (Linux;Android %s) ExoPlayerLib/2.13.3",
                applicationVersion,
                Build.VERSION.RELEASE
        );
        return userAgent;
    }

}

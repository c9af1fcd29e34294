/*
 * Plays one video, whose address arrives in the "url" intent extra, in an ExoPlayer shown through
 * a PlayerView. onCreate finds the views, reads the extra, sets up the FullscreenHelper and then
 * builds the player, so the player exists before any lifecycle callback uses it. Orientation
 * changes set the player view's bottom margin and the timing of the helper's hide runnable, and
 * onPostCreate applies the same logic once for the starting orientation. Playback follows the
 * lifecycle: it resumes in onResume, pauses in onStop and is released in onDestroy.
 */
package my.com.pelviza.dhealth.ui;




import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import app.base.BaseActivity;
import app.base.VideoPlayerListener;
import app.fullscreen.FullscreenHelper;
import app.runnables.HideRunnable;
import app.systemui.FullscreenController;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;




import my.com.pelviza.dhealth.R;




public class WatchVideoActivity extends BaseActivity {

    public static final int FLAG_NONE = 0;

    public String videoUrl;

    public PlayerView playerView;

    public ExoPlayer player;

    public ContentLoadingProgressBar progressBar;

    public FullscreenHelper fullscreenHelper;

    public final VideoPlayerListener playerListener = new VideoPlayerListener(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event first reveals the playback controls, whatever the key and even if
        // nothing later handles it.
        playerView.showController();
        // The key counts as handled when the activity chain consumes it. Otherwise the player view
        // is asked only while it uses its controller.
        if (!super.dispatchKeyEvent(event)) {
            if (!playerView.getUseController() || !playerView.dispatchMediaKeyEvent(event)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The cast assumes the player view sits in a FrameLayout; each branch edits this same
        // params object, and it is written back after the switch.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        // Orientations other than portrait and landscape match no case and leave the margins as
        // they were.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Cancel the pending hide and restore the system UI flags
                ((Handler) fullscreenHelper.handler).removeCallbacks((HideRunnable) fullscreenHelper.hideRunnable);
                FullscreenController controller = (FullscreenController) fullscreenHelper.controller;
                controller.contentView.setSystemUiVisibility(controller.getSystemUiFlags());
                // Add margin for bottom nav bar
                int navBottomHeight = 0;
                Resources r = getResources();
                // getIdentifier returns 0 when the platform has no such dimension, so the margin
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
        playerView.setLayoutParams(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window background is set before super.onCreate and the layout, so the area around
        // the player is black.
        getWindow().getDecorView().setBackgroundResource(android.R.color.black);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        playerView = (PlayerView) findViewById(R.id.playerView);
        progressBar = (ContentLoadingProgressBar) findViewById(android.R.id.progress);
        BaseActivity.applyWindowInsets(findViewById(R.id.playerView));

        Intent intent = this.getIntent();

        this.videoUrl = intent.getStringExtra("url");


        fullscreenHelper = new FullscreenHelper((Activity) this);
        ((Handler) fullscreenHelper.handler).removeCallbacks((HideRunnable) fullscreenHelper.hideRunnable);
        FullscreenController controller = (FullscreenController) fullscreenHelper.controller;
        controller.contentView.setSystemUiVisibility(controller.getSystemUiFlags());
        // createPlayer reads videoUrl and playerView, so it must run after both are assigned
        // above.
        createPlayer();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Apply the layout for the current orientation
        final Configuration configuration = getResources().getConfiguration();
        // The system calls onConfigurationChanged only on later changes, so this call gives the
        // first layout the margin and hide timing of the starting orientation.
        onConfigurationChanged(configuration);
    }

    /* package */ void createPlayer() {

        // Create player
        ExoPlayer impl = new ExoPlayer.Builder(this).build();
        this.player = impl;

        Uri videoUri = Uri.parse(this.videoUrl);

        // Data source
        String userAgent = this.getVideoUserAgent();
        DefaultHttpDataSource.Factory factory2 = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
        // DefaultDataSource hands http and https URIs to the wrapped HTTP factory carrying the
        // custom user agent, and reads local schemes such as file or content itself.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, factory2);
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));

        // Start load - set the media source and prepare
        // The playlist is replaced by exactly this one source.
        impl.setMediaSource(videoSource);
        impl.prepare();

        // Playback begins on its own as soon as enough media has buffered.
        this.setPlayWhenReady(true);

        playerView.setPlayer(player);

        player.addListener(playerListener);

    }

    private void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pausing in onStop rather than onPause keeps the video running while the activity is
        // still partly visible, for example behind a dialog.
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
        player.release();
    }

    private String getVideoUserAgent(){
        // The version stays "?" when the package lookup fails.
        String applicationVersion = "?";
        try {
            String pkgName = this.getPackageName();
            PackageInfo info = this.getPackageManager().getPackageInfo(pkgName, 0);
            applicationVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        // The result has the form ExoPlayer/<app version> (Linux;Android <OS release>) followed by
        // the library token, and it is sent on each HTTP request for the video.
        String userAgent = String.format("ExoPlayer/%s (Linux;Android %s) ExoPlayerLib/2.13.3",
                applicationVersion,
                Build.VERSION.RELEASE
        );
        return userAgent;
    }

}

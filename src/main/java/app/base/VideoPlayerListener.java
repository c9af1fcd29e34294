/*
 * Player listener for WatchVideoActivity that only drives its progressBar: the bar shows while
 * loading and hides when loading stops or the player reaches state 3. The track, parameter and
 * error callbacks do nothing.
 */
package app.base;

import android.view.View;

import my.com.pelviza.dhealth.ui.WatchVideoActivity;

import player.PlaybackError;
import com.google.android.exoplayer2.PlaybackParameters;
import player.PlayerListener;

import selection.TrackSelections;

import tracks.TrackGroups;

/**
 * Video player listener.
 */
public final class VideoPlayerListener implements PlayerListener
{

  public final WatchVideoActivity activity;

  public VideoPlayerListener(WatchVideoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onLoadingChanged(boolean isLoading) {
    if (isLoading) {
      activity.progressBar.setVisibility(View.VISIBLE);
    } else {
      activity.progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) { }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters parameters) { }

  @Override
  public final void onPlayerStateChanged(int state, boolean playWhenReady) {
    // 3 is the ready state
    if (state == 3) {
      // This only hides the bar; other states leave it as onLoadingChanged last set it.
      activity.progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onPlayerError(PlaybackError playbackError)
  { }

}

/*
 * Extends ExoPlayer's Player.Listener with app-typed callbacks. A default method routes the
 * inherited (playWhenReady, playbackState) state callback to the (state, playWhenReady) version,
 * so implementers write only that one.
 */
package player;

import com.google.android.exoplayer2.Player;

import selection.TrackSelections;

import tracks.TrackGroups;

/**
 * ExoPlayer's listener with the state callback in (state, playWhenReady) order.
 */
public interface PlayerListener extends Player.Listener {

    void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections);

    void onPlayerStateChanged(int state, boolean playWhenReady);

    void onPlayerError(PlaybackError playbackError);

    @Override
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        onPlayerStateChanged(playbackState, playWhenReady);
    }
}

/*
 * Restarts a playback through the fragment's Kohii manager when the error's cause is an HTTP 403
 * response. Other errors and all other callbacks keep the interface defaults. It reaches the
 * manager through artworkHintListener.liveTvFragment, so onViewCreated must already have set
 * kohiiManager.
 */
package mx.com.lanlevo.core41.video;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import kohii.v1.core.Playback;

public class PlaybackErrorListener implements Playback.StateListener {

    public final ArtworkHintListener artworkHintListener;

    public PlaybackErrorListener(ArtworkHintListener artworkHintListener) {
        this.artworkHintListener = artworkHintListener;
    }

    @Override
    public void onError(Playback player, Exception error) {
        // Only the direct cause is checked, so other response codes or a 403 exception nested
        // deeper are ignored.
        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException &&
                ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403) {
            // Pausing then playing the same playable through the manager makes it play again with
            // the same media.
            artworkHintListener.liveTvFragment.kohiiManager.pause(player.getPlayable());
            artworkHintListener.liveTvFragment.kohiiManager.play(player.getPlayable());
        }
    }

    // The remaining callbacks keep the interface's default behaviour.
    @Override
    public void onRendered(Playback player) {
        Playback.StateListener.super.onRendered(player);
    }

    @Override
    public void onPlaying(Playback player) {
        Playback.StateListener.super.onPlaying(player);
    }

    @Override
    public void onPaused(Playback player) {
        Playback.StateListener.super.onPaused(player);
    }

    @Override
    public void onVideoSizeChanged(Playback player, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        Playback.StateListener.super.onVideoSizeChanged(player, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onBuffering(Playback player, boolean playWhenReady) {
        Playback.StateListener.super.onBuffering(player, playWhenReady);
    }

    @Override
    public void onEnded(Playback player) {
        Playback.StateListener.super.onEnded(player);
    }
}

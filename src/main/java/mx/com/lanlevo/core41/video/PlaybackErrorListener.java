package mx.com.lanlevo.core41.video;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import playback.MediaPlayback;
import playback.StateListenerDefaults;

/**
 * Only an HTTP 403, carried as the error's cause, triggers handling; other errors are ignored.
 */
public class PlaybackErrorListener implements MediaPlayback.StateListener {

    public final ArtworkHintListener artworkHintListener;

    public PlaybackErrorListener(ArtworkHintListener artworkHintListener) {
        this.artworkHintListener = artworkHintListener;
    }

    @Override
    public void onPlayerError(MediaPlayback player, Exception error) {
        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException &&
                ((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403) {
            // Both calls pass the failing player's playable to the manager, reached through the
            // artwork listener's fragment.
            artworkHintListener.liveTvFragment.kohiiManager.Y(player.getPlayable(), true);
            artworkHintListener.liveTvFragment.kohiiManager.Z(player.getPlayable(), true);
        }
    }

    // The remaining callbacks keep the interface's default behaviour.
    @Override
    public void onFirstFrameRendered(MediaPlayback player) {
        StateListenerDefaults.onFirstFrameRendered(this, player);
    }

    @Override
    public void onPlaying(MediaPlayback player) {
        StateListenerDefaults.onPlaying(this, player);
    }

    @Override
    public void onPaused(MediaPlayback player) {
        StateListenerDefaults.onPaused(this, player);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayback player, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        StateListenerDefaults.onVideoSizeChanged(this, player, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void onBuffering(MediaPlayback player, boolean playWhenReady) {
        StateListenerDefaults.onBuffering(this, player, playWhenReady);
    }

    @Override
    public void onEnded(MediaPlayback player) {
        StateListenerDefaults.onEnded(this, player);
    }
}

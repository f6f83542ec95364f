package mx.com.lanlevo.core41.video;

import playback.MediaPlayback;

/**
 * Each artwork hint attaches a PlaybackErrorListener, tying 403 handling to the fragment's
 * manager.
 */
public class ArtworkHintListener implements MediaPlayback.ArtworkHintListener {

    public final LiveTvFragment liveTvFragment;

    public ArtworkHintListener(LiveTvFragment liveTvFragment) {
        this.liveTvFragment = liveTvFragment;
    }

    @Override
    public void onArtworkHint(MediaPlayback player, boolean isShown, long offset, int contentIndex) {
        player.addStateListener(new PlaybackErrorListener(this));
    }
}

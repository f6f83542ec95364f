package mx.com.lanlevo.core41.video;

import kohii.v1.core.Playback;

/**
 * Each artwork hint attaches a PlaybackErrorListener, tying 403 handling to the fragment's
 * manager.
 */
public class ArtworkHintListener implements Playback.ArtworkHintListener {

    public final LiveTvFragment liveTvFragment;

    public ArtworkHintListener(LiveTvFragment liveTvFragment) {
        this.liveTvFragment = liveTvFragment;
    }

    @Override
    public void onArtworkHint(Playback player, boolean isShown, long offset, int contentIndex) {
        player.addStateListener(new PlaybackErrorListener(this));
    }
}

/*
 * Attaches one lazily created PlaybackErrorListener to each playback that reports an artwork hint.
 * The public liveTvFragment field gives that listener a way back to the fragment's Kohii manager.
 */
package mx.com.lanlevo.core41.video;

import kohii.v1.core.Playback;

/**
 * Artwork hints attach a single PlaybackErrorListener, tying 403 handling to the fragment's
 * manager.
 */
public class ArtworkHintListener implements Playback.ArtworkHintListener {

    public final LiveTvFragment liveTvFragment;

    private PlaybackErrorListener errorListener;

    public ArtworkHintListener(LiveTvFragment liveTvFragment) {
        this.liveTvFragment = liveTvFragment;
    }

    @Override
    public void onArtworkHint(Playback player, boolean isShown, long offset, int contentIndex) {
        if (errorListener == null) {
            errorListener = new PlaybackErrorListener(this);
        }
        // Removing before adding means a repeated hint on the same playback re-registers the one
        // listener instead of stacking a second registration.
        player.removeStateListener(errorListener);
        player.addStateListener(errorListener);
    }
}

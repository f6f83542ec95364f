/*
 * Playback controller that turns on the player's on-screen controls when the render target is a
 * StyledPlayerView, and lets Kohii start and pause playback on its own.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player

import com.google.android.exoplayer2.ui.StyledPlayerView
import kohii.v1.core.Playback

class PlayerControllerListener : Playback.Controller {

    override fun setupRenderer(renderer: Playback, target: Any?) {
        if (target is StyledPlayerView) {
            target.useController = true
        }
    }

    override fun teardownRenderer(renderer: Playback, target: Any?) {
        super.teardownRenderer(renderer, target)
    }

    override fun kohiiCanStart(): Boolean {
        return true
    }

    override fun kohiiCanPause(): Boolean {
        return true
    }

}

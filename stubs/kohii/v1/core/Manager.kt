// Stand-in for Kohii (see kohii/v1/media/Media.kt): the playbacks of one screen or fragment.
package kohii.v1.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo

/**
 * Plays, while its host is started, the one playback of its buckets (the scrolling views it was
 * given) that shows most of its container, at least its threshold; while none is laid out yet, the
 * last bound one. The others pause.
 */
class Manager internal constructor(private val engine: Kohii, val host: Any, internal val lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver {
    internal val buckets = mutableListOf<View>()
    internal val playbacks = linkedMapOf<ViewGroup, Playback>()
    private val scrolled = ViewTreeObserver.OnScrollChangedListener { refresh() }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun addBucket(vararg views: View): Manager = apply {
        views.filter { it !in buckets }.forEach {
            buckets += it
            it.viewTreeObserver.addOnScrollChangedListener(scrolled)
        }
        refresh()
    }

    fun removeBucket(vararg views: View): Manager = apply {
        views.forEach { if (buckets.remove(it)) it.viewTreeObserver.removeOnScrollChangedListener(scrolled) }
    }

    fun play(playable: Playable) {
        playable.playback?.takeIf { it.manager === this }?.play()
    }

    fun pause(playable: Playable) {
        playable.playback?.takeIf { it.manager === this }?.pause()
    }

    fun applyVolumeInfo(volumeInfo: VolumeInfo, target: Any, scope: Scope) = engine.applyVolumeInfo(volumeInfo, target, scope)

    internal fun refresh() {
        val started = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        val candidates = if (started) playbacks.values.filter { it.canStart } else emptyList()
        val best = candidates.maxByOrNull { it.visibleFraction() }?.takeIf { it.visibleFraction() >= it.threshold }
            ?: candidates.lastOrNull()?.takeIf { candidates.all { c -> c.container.width == 0 } }
        playbacks.values.forEach { if (it === best) it.play() else it.pause() }
    }

    override fun onStart(owner: LifecycleOwner) = refresh()

    override fun onStop(owner: LifecycleOwner) = refresh()

    override fun onDestroy(owner: LifecycleOwner) {
        removeBucket(*buckets.toTypedArray())
        playbacks.values.toList().forEach { engine.unbind(it, release = true) }
        engine.managers.remove(this)
    }
}

// Stand-in for Kohii (see kohii/v1/media/Media.kt): the app-wide engine that sets media up and binds them.
package kohii.v1.exoplayer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kohii.v1.core.Binder
import kohii.v1.core.Manager
import kohii.v1.core.Playable
import kohii.v1.core.Playback
import kohii.v1.core.Rebinder
import kohii.v1.core.Scope
import kohii.v1.media.Media
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo

class Kohii private constructor(context: Context) {
    private val context = context.applicationContext
    internal val managers = mutableListOf<Manager>()
    private val playables = mutableMapOf<Any, Playable>()

    companion object {
        private var instance: Kohii? = null

        @JvmStatic
        operator fun get(context: Context): Kohii =
            instance?.takeIf { it.context === context.applicationContext } ?: Kohii(context).also { instance = it }

        @JvmStatic
        operator fun get(fragment: Fragment): Kohii = get(fragment.requireContext())
    }

    /** The fragment's playbacks follow its view's lifecycle once it has a view. */
    fun register(fragment: Fragment): Manager =
        register(fragment, runCatching { fragment.viewLifecycleOwner }.getOrDefault(fragment))

    fun register(activity: ComponentActivity): Manager = register(activity, activity)

    private fun register(host: Any, owner: LifecycleOwner): Manager =
        managers.firstOrNull { it.host === host && it.lifecycleOwner === owner } ?: Manager(this, host, owner).also { managers += it }

    @JvmOverloads
    fun setUp(media: Media, options: Binder.Options.() -> Unit = {}): Binder = Binder(this, media).apply { this.options.options() }

    @JvmOverloads
    fun setUp(uri: Uri, options: Binder.Options.() -> Unit = {}): Binder = setUp(MediaItem(uri), options)

    @JvmOverloads
    fun setUp(url: String, options: Binder.Options.() -> Unit = {}): Binder = setUp(Uri.parse(url), options)

    /** Sets the volume of the playbacks that [target] names in [scope]: a playback or its container, a bucket, a manager or its host, or all. */
    fun applyVolumeInfo(volumeInfo: VolumeInfo, target: Any, scope: Scope) {
        val all = managers.flatMap { it.playbacks.values }
        when (scope) {
            Scope.PLAYBACK -> all.filter { it === target || it.container === target || it.playable === target }
            Scope.BUCKET -> all.filter { target is View && contains(target, it.container) }
            Scope.MANAGER -> all.filter { it.manager === target || it.manager.host === target }
            else -> all
        }.forEach { it.setVolume(volumeInfo) }
    }

    internal fun bind(binder: Binder, container: ViewGroup, callback: ((Playback) -> Unit)?): Rebinder {
        val options = binder.options
        val tag = options.tag ?: binder.media.uri.toString()
        val playable = playables[tag]?.takeIf { it.media.uri == binder.media.uri }
            ?: Playable(tag, binder.media, options, context).also { playables.put(tag, it)?.player?.release() }
        attach(playable, container, options.controller, options.artworkHintListener, options.callbacks, options.threshold, callback)
        return Rebinder(tag)
    }

    internal fun rebind(rebinder: Rebinder, container: ViewGroup, callback: ((Playback) -> Unit)?) {
        val playable = requireNotNull(playables[rebinder.tag]) { "No playback set up under ${rebinder.tag}" }
        attach(playable, container, rebinder.options.controller, null, rebinder.options.callbacks, 0f, callback)
    }

    private fun attach(
        playable: Playable, container: ViewGroup, controller: Playback.Controller?,
        hint: Playback.ArtworkHintListener?, callbacks: Set<Playback.Callback>, threshold: Float, callback: ((Playback) -> Unit)?
    ) {
        val manager = requireNotNull(managerOf(container)) { "No registered screen holds $container" }
        playable.playback?.let { unbind(it, release = false) }
        manager.playbacks[container]?.let { unbind(it, release = true) }
        val playback = Playback(manager, container, playable, controller, hint, callbacks.toSet(), threshold)
        manager.playbacks[container] = playback
        playable.playback = playback
        playback.attach()
        callback?.invoke(playback)
        manager.refresh()
    }

    internal fun unbind(playback: Playback, release: Boolean) {
        playback.detach()
        playback.manager.playbacks.remove(playback.container)
        val playable = playback.playable
        if (playable.playback === playback) {
            playable.playback = null
            if (release) {
                playable.player.release()
                playables.remove(playable.tag)
            }
        }
    }

    /** The manager of a bucket that holds the container, else the latest of the container's screen. */
    private fun managerOf(container: ViewGroup): Manager? =
        managers.lastOrNull { m -> m.buckets.any { contains(it, container) } }
            ?: managers.lastOrNull { activityOf(it.host) === activityOf(container.context) }

    private fun contains(parent: View, child: View): Boolean {
        var view: Any? = child
        while (view is View) {
            if (view === parent) return true
            view = view.parent
        }
        return false
    }

    private fun activityOf(host: Any?): Activity? = when (host) {
        is Fragment -> host.activity
        is Activity -> host
        is ContextWrapper -> activityOf(host.baseContext)
        else -> null
    }
}

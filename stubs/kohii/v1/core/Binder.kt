// Stand-in for Kohii (see kohii/v1/media/Media.kt): what is bound, and how to bind it again elsewhere.
package kohii.v1.core

import android.os.Parcelable
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.Media
import kohii.v1.media.PlaybackInfo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

class Binder(private val engine: Kohii, internal val media: Media) {
    val options = Options()

    class Options {
        var tag: Any? = null
        /** The share of the container that must be on screen for it to play. */
        var threshold: Float = 0.65f
        var delay: Int = 0
        var preload: Boolean = false
        var repeatMode: Int = Player.REPEAT_MODE_OFF
        var controller: Playback.Controller? = null
        var initialPlaybackInfo: PlaybackInfo? = null
        var artworkHintListener: Playback.ArtworkHintListener? = null
        val callbacks: MutableSet<Playback.Callback> = linkedSetOf()
    }

    @JvmOverloads
    fun bind(container: ViewGroup, callback: ((Playback) -> Unit)? = null): Rebinder = engine.bind(this, container, callback)
}

/** Binds the playback of [tag] to another container, taking it over from where it plays. */
@Parcelize
data class Rebinder(val tag: @RawValue Any) : Parcelable {
    @IgnoredOnParcel
    var options = Options()

    class Options {
        var controller: Playback.Controller? = null
        val callbacks: MutableSet<Playback.Callback> = linkedSetOf()
    }

    fun with(config: Options.() -> Unit): Rebinder = apply { options.config() }

    @JvmOverloads
    fun bind(engine: Kohii, container: ViewGroup, callback: ((Playback) -> Unit)? = null) = engine.rebind(this, container, callback)
}

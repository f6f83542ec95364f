/*
 * Shows a history entry with an inline video through kohii and reports playback and fullscreen
 * events to a listener. bindVideo sets videoData, whose observer copies the value into videoItem.
 * When the item changes, videoItem's observer builds a tag and a media URI, configures the
 * playable, binds it to playerView, and keeps the returned rebinder and the bound playback.
 * updateVolumeInfo and release set volumeInfo, which is passed to kohii for the current playback.
 * release clears both, and the fullscreen button hands the rebinder and initData to the listener.
 */
package valnetor

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import com.TotalPlay.totalplay.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import jn.c_2
import jn.i0_2
import jn.x_2
import app.resources3.e_2
import kohii.v1.core.Rebinder
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo
import kotlin.properties.Delegates
import mx.com.lanlevo.core4.valnetor.model.InitData
import mx.com.lanlevo.core4.valnetor.model.ObjectBox
import mx.com.lanlevo.core4.valnetor.model.ResultHistoH

@StabilityInferred(parameters = 0)
class VideoHolder(
    parent: ViewGroup, val kohii: e_2,
    private val listener: BaseHistoryHolder.Listener,
    resource: Int
) :
    BaseHistoryHolder(
        parent,
        resource
    ),
    View.OnClickListener, x_2.b_2, x_2.a_2 {

    /**
     * Set by the bind callback below and cleared when videoItem becomes null; volume changes read
     * it.
     */
    var playback: x_2? = null
    private val playerView: PlayerView = itemView.findViewById(R.id.playerView)
    private val fullScreenButton: View = itemView.findViewById(R.id.controlFullScreen)
    private val playerContainer: AspectRatioFrameLayout =
        itemView.findViewById(R.id.playerContainer)
    private val contentFrame: View = playerView.findViewById(R.id.exo_content_frame)
    private val titleView: TextView = itemView.findViewById(R.id.videoTitle)
    private val timeView: TextView = itemView.findViewById(R.id.videoTime)

    private var initData: InitData? = null

    var rebinder: Rebinder? = null

    /**
     * Every assignment is forwarded to videoItem, which compares the old and new values itself.
     */
    private var videoData: ResultHistoH? by Delegates.observable(null) { _, _, value ->
        storeVideoItem(value)
    }

    /**
     * A non-null value goes to kohii.a only when a playback is already bound; null is just stored.
     */
    private var volumeInfo: VolumeInfo? by Delegates.observable(null) { _, _, value ->
        if (value != null) playback?.run {
            kohii.a(value, this, i0_2.PLAYBACK)
        }
    }

    private var videoItem: ResultHistoH? by Delegates.observable(null) { _, old, value ->
        if (value != old) {
            if (value != null) {
                // For example "valnetor.VideoHolder::<createdDate>::3" at adapter position 3. The
                // same entry at another position gets a different tag. The tag is passed to
                // config.r and also names the contentFrame transition.
                val tag = this.javaClass.canonicalName + "::" + value.createdDate + "::" + bindingAdapterPosition
                initData = InitData(tag, 1.752809f)
                playerContainer.setAspectRatio(initData!!.aspectRatio)
                // The URI is plain string concatenation of the response's base URL, "&fileName="
                // and mmeUrlHS.
                val uri = Uri.parse(
                    ObjectBox.get()
                        .getValneTorResponse().multimeda_base_url + "&fileName=" + value.mmeUrlHS
                )
                val mediaItem = MediaItem(uri)
                val kohiiPlayable = c_2(kohii, mediaItem)
                val config = kohiiPlayable.d()
                config.r(tag)
                config.p(true)
                config.q(1)
                config.b().add(this)
                config.l(this)
                config.m(object : x_2.e_2 {
                    // For a PlayerView target, the controller is enabled with a timeout of
                    // Int.MAX_VALUE milliseconds, so it effectively never auto-hides. Other
                    // targets are left untouched.
                    override fun b(playback: x_2, target: Any?) {
                        if (target is PlayerView) {
                            target.useController = true
                            target.setControllerShowTimeoutMs(Int.MAX_VALUE)
                            target.D()
                        }
                    }

                    override fun a(): Boolean = true

                    override fun c(): Boolean = true
                })
                // The playback is always stored. The volume is applied and onPlaybackBound fires
                // only if volumeInfo is already set.
                rebinder = kohiiPlayable.b(playerView) {
                    playback = it
                    volumeInfo?.run {
                        kohii.a(this, it, i0_2.PLAYBACK)
                        listener.onPlaybackBound(itemView, bindingAdapterPosition)
                    }
                }
                ViewCompat.setTransitionName(contentFrame, tag)
            } else playback = null
        }
    }

    /**
     * Fills only the title and time, using the same comma rule as the text row. The video is bound
     * separately through bindVideo.
     */
    override fun bind(item: ResultHistoH?) {
        if (item != null) {
            titleView.text = item.codigoEtiquetaHS
            val time = item.receptionDateHS.split(",")
            timeView.text = time[0] + " hrs"
        }
    }

    /**
     * Clearing videoData reaches videoItem and drops playback. isOptimizing is not used.
     */
    override fun release(isOptimizing: Boolean) {
        storeVideoData(null)
        storeVolumeInfo(null)
    }

    override fun onClick(v: View) {
        // Reacts only to the fullscreen button, and only once a video item has set initData and
        // rebinder.
        if (v == fullScreenButton && initData != null && rebinder != null) listener.onFullScreenClick(
            v, contentFrame, bindingAdapterPosition, Pair(
                rebinder!!, initData!!
            )
        )
    }

    override fun onArtworkHint(playback: x_2, attached: Boolean, index: Long, mode: Int) {
        // no-op
    }

    fun bindVideo(video: ResultHistoH?) {
        storeVideoData(video)
    }

    fun updateVolumeInfo(volumeInfo: VolumeInfo) {
        storeVolumeInfo(volumeInfo)
    }

    private fun storeVideoData(data: ResultHistoH?) {
        videoData = data
    }

    private fun storeVolumeInfo(volumeInfo: VolumeInfo?) {
        this.volumeInfo = volumeInfo
    }

    private fun storeVideoItem(item: ResultHistoH?) {
        videoItem = item
    }

    /**
     * Runs after the property initializers, so fullScreenButton is already resolved.
     */
    init {
        fullScreenButton.setOnClickListener(this)
    }
}

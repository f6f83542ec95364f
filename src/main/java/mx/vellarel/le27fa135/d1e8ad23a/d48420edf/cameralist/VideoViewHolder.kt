/*
 * Drives one video row of a list. `applyVideoData` feeds `videoData`, whose observer copies the
 * value into `videoItem`. A change to a new item builds a tag, sets the container's aspect ratio,
 * builds the media URI and binds a looping, preloaded Kohii playback to `playerView`. The
 * resulting `rebinder` and `payload` are later handed to the listener when the full-screen control
 * is clicked. Volume reaches the playback either when it is set or when binding finishes,
 * whichever comes later.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView

import kotlin.properties.Delegates

import kohii.v1.core.Binder
import kohii.v1.core.Playback
import kohii.v1.core.Rebinder
import kohii.v1.core.Scope
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo

import mx.valnetor.model.ValneTorSignal
import mx.valnetor.model.ValneTorStore
import mx.valnetor.model.TaggedRatio

class VideoViewHolder(
    parent: ViewGroup,
    private val kohii: Kohii,
    private val listener: BaseViewHolder.ItemListener,
    layoutRes: Int,
  ) : BaseViewHolder(parent, layoutRes),
    Playback.Callback,
    Playback.ArtworkHintListener,
    View.OnClickListener {

  val playerView: StyledPlayerView = itemView.findViewById(R.id.playerView)
  private val fullScreenView: View = itemView.findViewById(R.id.controlFullScreen)

  init {
    fullScreenView.setOnClickListener(this)
  }

  val playerContainer: AspectRatioFrameLayout =
      itemView.findViewById(R.id.playerContainer)

  /**
   * Content frame inside the player view; it receives the tag as its transition name and is passed
   * along on full-screen clicks.
   */
  val transView: View =
      playerView.findViewById(R.id.exo_content_frame)

  private val titleTextView: TextView = itemView.findViewById(R.id.videoTitle)
  private val timeTextView: TextView = itemView.findViewById(R.id.videoTime)

  var rebinder: Rebinder? = null
  var playback: Playback? = null
  var payload: TaggedRatio? = null

  /**
   * Forwards every assignment to `videoItem`, where repeated values are filtered out.
   */
  private var videoData: ValneTorSignal? by Delegates.observable(null) { _, _, newValue ->
    videoItem = newValue
  }

  /**
   * Runs only when the item actually changes, so re-applying the same item does not rebind. A null
   * item clears `playback` but keeps `rebinder` and `payload`.
   */
  private var videoItem: ValneTorSignal? by Delegates.observable(null) { _, old, new ->
    if (new != old) {
      if (new != null) {

        // Same tag identifies the payload, the playback and the shared element transition
        val tag =
          "${this::class.java.canonicalName}${StringVault.decryptSafe("96326")}${new.createdDate}${StringVault.decryptSafe("96326")}$bindingAdapterPosition"

        // `payload` is replaced for each new item; the next line reads the ratio just stored here.
        payload = TaggedRatio(tag, 1.752809f)

        playerContainer.setAspectRatio(payload!!.aspectRatio)

        val videoUri = Uri.parse(
          ValneTorStore.get().valneTorResponse.multimeda_base_url + StringVault.decryptSafe(
            "96327"
          ) + new.mmeUrlHS
        )

        val builder: Binder = Binder(kohii, MediaItem(videoUri))
        builder.options.apply {
          this.tag = tag
          preload = true
          repeatMode = Player.REPEAT_MODE_ONE
          callbacks += this@VideoViewHolder
          artworkHintListener = this@VideoViewHolder
          controller = object : Playback.Controller {

            override fun setupRenderer(playback: Playback, target: Any?) {
              if (target is StyledPlayerView) {
                target.useController = true
                // A timeout of Int.MAX_VALUE keeps the controller on screen rather than letting it
                // auto-hide.
                target.controllerShowTimeoutMs = Int.MAX_VALUE
                target.showController()
              }
            }

            override fun kohiiCanPause(): Boolean {
              return true
            }

            override fun kohiiCanStart(): Boolean {
              return true
            }
          }
        }
        // The callback stores the playback and applies any volume set earlier. `onItemLoaded` is
        // called only when a volume was already present at that moment.
        rebinder = builder.bind(playerView) {
          playback = it
          volumeInfo?.let { v ->
            kohii.applyVolumeInfo(v, it, Scope.PLAYBACK)
            listener.onItemLoaded(itemView = itemView, index = bindingAdapterPosition)
          }
        }

        // The transition name equals the playback tag, so shared-element transitions and playbacks
        // use the same key.
        ViewCompat.setTransitionName(transView, tag)

      } else {
        playback = null
      }
    }
  }

  /**
   * Applies at once only when a playback exists; otherwise the bind callback applies it. Assigning
   * null changes nothing on the player.
   */
  private var volumeInfo: VolumeInfo? by Delegates.observable(null) { _, _, new ->
    new?.let { p -> playback?.let { c -> kohii.applyVolumeInfo(p, c, Scope.PLAYBACK) } }
  }

  internal fun applyVideoData(item: ValneTorSignal?) {
    videoData = item
  }

  internal fun applyVolumeInfo(volumeInfo: VolumeInfo) {
    this.volumeInfo = volumeInfo
  }

  override fun onRecycled(recycled: Boolean) {
    // Clearing `videoData` propagates to `videoItem`, which nulls `playback`.
    videoData = null
    volumeInfo = null
  }

  override fun bind(item: ValneTorSignal?) {
    item?.let {
      titleTextView.text = it.codigoEtiquetaHS
      // Keeps the text before the first comma, so "a,b" shows "a"; a string without commas is kept
      // whole.
      timeTextView.text = "${it.receptionDateHS.split(',')[0]}${StringVault.decryptSafe("96384")}"
    }
  }

  override fun onArtworkHint(
    playback: Playback,
    useArtwork: Boolean,
    positionMs: Long,
    playerState: Int
  ) {
  }

  /**
   * Acts only on the full-screen control, and only after an item has been bound so that both
   * `payload` and `rebinder` exist.
   */
  override fun onClick(v: View) {
    if (v == fullScreenView) {
      payload?.let {
        rebinder?.let { bounder ->
          listener.onItemClick(v, transView, bindingAdapterPosition, bounder to it)
        }
      }
    }
  }
}

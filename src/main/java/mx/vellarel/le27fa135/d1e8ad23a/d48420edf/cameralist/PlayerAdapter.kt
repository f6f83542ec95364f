/*
 * Turns one parent row's list of signals into video holders that share one Kohii instance and a
 * volume store. Each holder is built with controls made from the fragment, then bound in three
 * steps: the signal, its video data, then the volume stored for its position. A partial rebind
 * that carries the control payload refreshes only the volume. Recycling, failed or not, is passed
 * on to the holder with a flag saying whether it succeeded.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import lc17729c1.v1.hc2709c90.ui.wecdcc26f.VolumeStore
import kohii.v1.exoplayer.Kohii
import mx.valnetor.model.ContentCard
import mx.valnetor.model.ValneTorSignal
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player.PlayerFragment

/**
 * A [RecyclerView.Adapter] that binds home security items to [VideoViewHolder]s.
 */
internal class PlayerAdapter(
    val parentPosition: Int,
    val fragment: PlayerFragment,
    private val items: List<ValneTorSignal>,
    private val kohii: Kohii,
    private val volumeStore: VolumeStore
) : RecyclerView.Adapter<BaseViewHolder>() {

  init {
    // Stable ids come from getItemId, which uses each signal's hashCode, so the list should hold
    // no two signals with the same hash.
    this.setHasStableIds(true)
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): BaseViewHolder {
    // Only the player container layout is accepted; any other view type throws with that type
    // appended to the message.
    return when (viewType) {
      R.layout.valnetor__holder_player_container -> {
        VideoViewHolder(parent, kohii, PlayerControls.Factory(fragment), viewType)
      }
      else -> throw RuntimeException(StringVault.getString("96263") + viewType)
    }
  }

  override fun getItemId(position: Int): Long {
    return items[position].hashCode().toLong()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Every position reports the same type, so the throw in onCreateViewHolder is reached only if
   * some other type is passed in.
   */
  override fun getItemViewType(position: Int): Int =
    R.layout.valnetor__holder_player_container

  override fun onBindViewHolder(
      viewHolder: BaseViewHolder,
      position: Int
  ) {
    // For positions below getItemCount the modulo leaves the position unchanged, e.g. 3 % 5 = 3;
    // the volume lookup below uses the raw position.
    val pair = parentPosition to items[position % items.size]
    // Every signal is bound; a null one leaves the holder as it was.
    when (val item = pair.second) {
      is ValneTorSignal -> {
        if (viewHolder is VideoViewHolder) {
          viewHolder.bind(item)
          viewHolder.applyVideoData(item)
          // Volume is applied last, after the video data is in place.
          viewHolder.applyVolumeInfo(volumeStore[position])
        } else {
          viewHolder.bind(items[position % items.size])
        }
      }
    }
  }

  override fun onBindViewHolder(
      holder: BaseViewHolder,
      position: Int,
      payloads: List<Any>
  ) {
    // The payload is matched by identity, so only the shared PAYLOAD_CONTROL object counts, not an
    // equal copy.
    if (payloads.firstOrNull { it === PlayerControls.PAYLOAD_CONTROL } != null
        && holder is VideoViewHolder) {
      holder.applyVolumeInfo(volumeStore[position])
    } else {
      // Otherwise the base class falls back to the full two-argument bind above.
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  override fun onViewRecycled(holder: BaseViewHolder) {
    super.onViewRecycled(holder)
    holder.onRecycled(true)
  }

  override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean {
    // Returning true lets RecyclerView reuse the view even after a failed recycle.
    holder.onRecycled(false)
    return true
  }
}

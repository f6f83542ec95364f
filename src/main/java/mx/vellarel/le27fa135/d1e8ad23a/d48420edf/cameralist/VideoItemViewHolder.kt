/*
 * Shows a signal as an image card and hides the whole row when the signal is null. Otherwise it
 * fills in the title, a date text and an image URL, and sets a fixed aspect ratio on the player
 * frame.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import mx.valnetor.model.ValneTorStore
import mx.valnetor.model.ValneTorSignal
import mx.vellarel.le27fa135.widget.FrescoImageView

internal class VideoItemViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.valnetor__holder_image_view) {

  val titleTextView: TextView = itemView.findViewById(R.id.videoTitle)
  val timeTextView: TextView = itemView.findViewById(R.id.videoTime)
  val imageView: FrescoImageView = itemView.findViewById(R.id.imageView)
  private val playerContainer: AspectRatioFrameLayout = itemView.findViewById(R.id.playerContainer)

  @SuppressLint("PrivateResource")
  override fun bind(data: ValneTorSignal?) {
    itemView.apply { visibility = data?.let { View.VISIBLE } ?: View.GONE }
    data?.let {
      titleTextView.text = data.codigoEtiquetaHS
      // Only the text before the first comma is kept, e.g. "a,b" gives "a" plus the suffix; with
      // no comma the whole string is kept.
      timeTextView.text = data.receptionDateHS.split(',')[0] + StringVault.getString("96179")
      // The first non-null of the three image fields is used; if all are null, the text "null" is
      // appended to the URL.
      imageView.setImageURI(ValneTorStore.get().valneTorResponse.multimeda_base_url
              + StringVault.getString("96180") + (data.mmeUrlImgOneHS?: data.mmeUrlImgTwoHS?: data.mmeUrlImgThreeHS))
      playerContainer.setAspectRatio(1.752809f)
    }
  }
}

/*
 * Shows a ValneTorSignal in a list row, with its label code as the title and the front part of its
 * reception date plus a fixed suffix as the time.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.valnetor.model.ValneTorSignal

class TextItemViewHolder(container: ViewGroup) : BaseViewHolder(container,
    R.layout.valnetor__holder_text_view
) {
    val titleTextView: TextView = itemView.findViewById<View>(R.id.videoTitle) as TextView
    val timeTextView: TextView = itemView.findViewById<View>(R.id.videoTime) as TextView

    @SuppressLint("PrivateResource")
    override fun bind(item: ValneTorSignal?) {
        // A null item hides the row with GONE, so it takes no space, and leaves the previous texts
        // in place.
        itemView.visibility = if (item != null) View.VISIBLE else View.GONE
        item?.let {
            titleTextView.text = item.codigoEtiquetaHS
            // Only the part of the reception date before the first comma is shown
            val split = item.receptionDateHS.split(',')
            // Kotlin's split always returns at least one element, so split[0] exists; with no
            // comma it is the whole string.
            timeTextView.text = "${split[0]}${StringVault.decrypt("96311")}"
        }

    }
}

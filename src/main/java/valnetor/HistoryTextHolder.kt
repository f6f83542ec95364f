/*
 * Shows one history entry as a text row: bind writes the label code and reception time into views
 * found once at construction, or hides the whole row with GONE when the entry is null.
 */
package valnetor

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.valnetor.model.ResultHistoH

@StabilityInferred(parameters = 0)
class HistoryTextHolder(parent: ViewGroup) :
    BaseHistoryHolder(
        parent,
        R.layout.valnetor__holder_text_view
    ) {

    private val titleView: TextView = itemView.findViewById(R.id.videoTitle)
    private val timeView: TextView = itemView.findViewById(R.id.videoTime)

    @SuppressLint("PrivateResource")
    override fun bind(item: ResultHistoH?) {
        itemView.visibility = if (item != null) View.VISIBLE
        else View.GONE

        if (item != null) {
            titleView.text = item.codigoEtiquetaHS
            // Only the text before the first comma is shown, followed by " hrs"; a date without a
            // comma is shown whole.
            val time = item.receptionDateHS.split(",")
            timeView.text = time[0] + " hrs"
        }
    }

}

package mx.com.lanlevo.core41.delivery

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * OnClickListener that forwards a click on a view holder's item to the given callback.
 */
class DeliveryClickListener(
    private val f: (Int, Int, View) -> Unit,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Forwards the callback, the holder given at construction and the clicked view.
        onHolderClick(f, holder, view)
    }
}

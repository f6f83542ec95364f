package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The spacing decoration with the edge choice that the delivery screens pass: with includeEdge the
 * list's edges get the same gap as the one between items (the base decoration pads the list),
 * without it only the items are spaced.
 */
class SpacingItemDecoration(spaceInPixels: Int, private val includeEdge: Boolean) :
    payments.client.com.services.ui.util.SpacingItemDecoration(spaceInPixels) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includeEdge) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.set(halfSpace, halfSpace, halfSpace, halfSpace)
        }
    }
}

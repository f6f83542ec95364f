/*
 * Builds a RecyclerView holder whose row content slides left to expose the action icons. isOpen is
 * the slide state shared by the toggle and close lambdas, and each lambda runs a 500 ms
 * translationX animation on row_content.
 */
package mx.com.lanlevo.core41.delivery.view

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.PaintUtils
import mx.com.lanlevo.core41.delivery.R

/**
 * The view passed in is wrapped first, so itemView is the drag container, not v.
 */
open class DraggHolder(v: View) : RecyclerView.ViewHolder(DragContainer.wrapInDragView(v)) {
    var isOpen = false
    /**
     * Resolved on first access; if either id is missing, the null result fails the non-null
     * ActionButtons parameter.
     */
    val actionButtons: ActionButtons by lazy {
        val icDelete = itemView.findViewById<View>(R.id.ic_delete)
        val icEdit = itemView.findViewById<View>(R.id.ic_edit)
        return@lazy ActionButtons(icDelete, icEdit)
    }

    /**
     * Flips isOpen, then animates to -50 dp when opening or to 0 when closing, and returns the
     * started animator.
     */
    val toogleDragg = {
        isOpen = !isOpen
        val factor = if (isOpen) -50 else 0
        val duration =500L
        val transitionAnim = ObjectAnimator.ofFloat(itemView.findViewById<View>(R.id.row_content), "translationX", PaintUtils.dp2px(itemView.context, factor).toFloat())
        transitionAnim.duration = duration
        transitionAnim.start()
        transitionAnim
    }

    /**
     * Unlike the toggle, this does nothing when the row is already closed.
     */
    val closeDragger: () -> Unit = {
        if (isOpen) {
            isOpen = false
            val factor = 0
            val duration = 500L
            val transitionAnim = ObjectAnimator.ofFloat(itemView.findViewById<View>(R.id.row_content), "translationX", PaintUtils.dp2px(itemView.context, factor).toFloat())
            transitionAnim.duration = duration
            transitionAnim.start()
        }
    }

    enum class MenuDraggActions { DELETE, EDIT }
    class ActionButtons(val icDelete:View,val icEdit:View)
}

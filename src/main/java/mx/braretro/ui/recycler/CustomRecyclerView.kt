package mx.braretro.ui.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The carousel list of the discover screens: when a scroll settles, the page listeners get the old
 * and the new position of the first visible item. A position maps onto the adapter's items by
 * transformToActualPosition: one past the end wraps round to the start, and with no items or no
 * position it is -1 (RecyclerView.NO_POSITION).
 */
open class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    fun interface OnPageChangedListener {
        fun onPageChanged(oldPosition: Int, newPosition: Int)
    }

    private val pageListeners = mutableListOf<OnPageChangedListener>()
    private var currentPosition = NO_POSITION

    /** The item that the carousel shows now, as a position of the adapter's items. */
    val actualCurrentPosition: Int
        get() = transformToActualPosition(firstVisiblePosition())

    fun addOnPageChangedListener(listener: OnPageChangedListener) {
        pageListeners.add(listener)
    }

    fun removeOnPageChangedListener(listener: OnPageChangedListener) {
        pageListeners.remove(listener)
    }

    fun transformToActualPosition(position: Int): Int {
        val count = adapter?.itemCount ?: 0
        if (count == 0 || position == NO_POSITION) return NO_POSITION
        return ((position % count) + count) % count
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val position = firstVisiblePosition()
        if (position == NO_POSITION || position == currentPosition) return
        val old = currentPosition
        currentPosition = position
        pageListeners.toList().forEach { it.onPageChanged(old, position) }
    }

    private fun firstVisiblePosition(): Int =
        (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
}

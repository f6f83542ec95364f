package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Uso para recycle views anidados.
 *
 * Incluye limitador por el número de elementos del adaptador. Si es mayor a 5, se mide
 * con la altura de la pantalla; si no, se mide normal
 */
class DeliveryNestedRecycler : RecyclerView {

    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(context) }

    private fun init(context: Context) {
        val manager = VerticalLayManager(context)
        // With scroll off, vertical scrolling is reported as impossible, so an enclosing scroll
        // parent handles the gesture.
        manager.setScrollEnabled(false) // Scroll disabled at start by default
        layoutManager = manager
    }

    /**
     * Always reports disabled, whatever value setEnabled was given.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Se bloquea scroll delegandole el trabajo al padre
     */
    fun blockScroll() {
        (layoutManager as VerticalLayManager).setScrollEnabled(false)
    }

    /**
     * Se desbloquea scroll
     */
    fun unblockScroll() {
        (layoutManager as VerticalLayManager).setScrollEnabled(true)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Debug messages are built but not logged
        "Direction => $direction"
        return super.canScrollVertically(direction)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        "On Nested Scroll => $dxConsumed, $dyConsumed, $dxUnconsumed, $dyUnconsumed"
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        "Delta => x = $dx, y = $dy"
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        parent.apply {
            when (this) {
                is ViewGroup -> {
                    "On Parent = ${this.height}"
                }
            }
        }
        "This View  = $left, $top, $right, $bottom"

        super.onLayout(changed, left, top, right, bottom)
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Resources.getSystem gives metrics for the whole display, not for the window.
        val displayMetrics = Resources.getSystem().displayMetrics
        val displayH = displayMetrics.heightPixels
        adapter?.run {

            // More than five items. With five or fewer, or with no adapter, the parent's spec is
            // used unchanged.
            if (itemCount > 5) {
                "Scrolling general => heightSpec > displayH($itemCount)"
                // The display height in pixels is passed as an AT_MOST spec, so the list is
                // limited to the screen height.
                super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(displayH, View.MeasureSpec.AT_MOST))
            } else {
                "Scrolling general => Se deja pasar normal = $itemCount"
                super.onMeasure(widthSpec, heightSpec)
            }
        } ?: run { super.onMeasure(widthSpec, heightSpec) }
    }


    /**
     * Layout manager whose vertical scroll can be enabled or disabled
     */
    class VerticalLayManager(context: Context) : LinearLayoutManager(context) {
        private var isScrollEnabled = true

        fun setScrollEnabled(flag: Boolean) {
            if (isScrollEnabled != flag) isScrollEnabled = flag
        }

        /**
         * Both the flag and the base check must allow scrolling. With the flag off, this list
         * never scrolls vertically on its own.
         */
        override fun canScrollVertically(): Boolean {
            return isScrollEnabled && super.canScrollVertically()
        }
    }
}

/*
 * Lays out RecyclerView children at a fixed fraction of the list's inner width or height, so the
 * next item peeks into view. Every layout-params factory goes through scaledLayoutParams, which
 * overwrites the main-axis size with the available space times ratio. Instances built in code keep
 * ratio at 0.5. Instances inflated from XML read ratio from pll_Ratio, which defaults to 1, so
 * each child fills the whole space.
 */
package mx.com.lanlevo.core41.delivery.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.R

class PeekingLinearLayoutManager : LinearLayoutManager {

    private var ratio = 0.5f

    constructor(context: Context?, orientation: Int = VERTICAL, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    /**
     * Only this constructor runs init; the code-facing constructors keep the 0.5 field default.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs == null)
            throw IllegalArgumentException("Attributes should be provided to this view,")
        val a = context.obtainStyledAttributes(attrs, R.styleable.PeekingLinearLayoutManager)
        ratio = a.getFloat(R.styleable.PeekingLinearLayoutManager_pll_Ratio, 1F)
        a.recycle()
    }

    constructor(context: Context?) : this(context, VERTICAL, false)

    constructor(context: Context?, orientation: Int) : this(context, orientation, false)

    /**
     * Measures the space inside the padding from the manager's current width and height, as they
     * stand when params are generated.
     */
    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: width 1080, paddings 40 each and ratio 0.5 give (1080 − 80) × 0.5 = 500 px
            // per child; the cross-axis size is left as it is.
            HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * ratio).toInt()
            VERTICAL -> layoutParams.height = (getVerticalSpace() * ratio).toInt()
        }
        return layoutParams
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }
}

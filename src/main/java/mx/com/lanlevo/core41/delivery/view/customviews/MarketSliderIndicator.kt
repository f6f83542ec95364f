/*
 * Draws a segmented progress bar as a FrameLayout holding two horizontal rows of equal-sized
 * segments: a row of hole segments with a row of filled segments stacked over it. The hole count
 * is held in size, which setMaxIndication sets before it rebuilds the holes. showIndicationAt caps
 * the number of whole filled segments at that same size and adds a shorter piece for any fraction.
 * Both rows are created in the constructors, so every other method depends on construction having
 * run first.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCompoentUsingBinding
import mx.com.lanlevo.core41.delivery.dp2px

class MarketSliderIndicator : FrameLayout {

    constructor(context: Context) : super(context) {
        sliderImage(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sliderImage(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        sliderImage(context)
    }

    lateinit var binding: DeliverySliderCompoentUsingBinding

    private lateinit var fillsContainer: LinearLayout
    private lateinit var holesContainer: LinearLayout
    /**
     * Number of hole segments, and the upper limit on whole filled segments; set to 2 only in the
     * layout editor so the preview shows something.
     */
    private var size = 0

    private fun sliderImage(context: Context) {
        if (isInEditMode) {
            size = 2
        }


        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        holesContainer = LinearLayout(context)
        holesContainer.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holesContainer.orientation = LinearLayout.HORIZONTAL
        addView(holesContainer)



        // Added after the hole row, so it draws on top of the holes, starting from the same
        // top-left corner of the FrameLayout.
        fillsContainer = LinearLayout(context)
        fillsContainer.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        fillsContainer.orientation = LinearLayout.HORIZONTAL

        addView(fillsContainer)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        showHoles()

        if (isInEditMode)
            // Editor preview only: 1.3 gives one full segment plus a piece 30% as wide.
            showIndicationAt(1.3)

    }

    private fun showHoles() {
        holesContainer.removeAllViews()

        if (size <= 0)
            return

        repeat(size) {
            addSegment(
                holesContainer,
                R.drawable.delivery_discover_business_hole_indicator

            )
        }


        invalidate()
    }

    fun setMaxIndication(maxIndication: Int) {
        // A negative count is stored as 0, which leaves the hole row empty.
        size = if (maxIndication < 0) 0 else maxIndication
        showHoles()
    }

    fun showIndicationAt(position: Double) {
        fillsContainer.removeAllViews()

        if (position < 0) {
            return
        }


        // Truncation splits the position, e.g. 2.5 gives 2 whole segments and a fraction of 0.5.
        val pos = position.toInt()
        // With size 3, a position of 5.0 still fills only 3 segments.
        var showSize = if (pos > size) size else pos

        // draw all nodes tiles before matched position
        if (showSize > 0) {
            repeat(showSize) {
                addSegment(fillsContainer, R.drawable.delivery_indicator_active_black)
            }
        }


        // draw bar for incomplete piece found
        val mod = position - pos
        if (mod != 0.0) {
            // The partial width is scaled from the 45 dp default, e.g. a fraction of 0.5 gives (45
            // * 0.5).toInt() = 22 dp.
            addSegment(fillsContainer, R.drawable.delivery_indicator_active_black, width = (45 * mod).toInt())
        }

        invalidate()
    }

    /**
     * Width is in dp and defaults to 45; every segment is 4 dp tall with 4 dp side margins, so
     * holes and fills line up.
     */
    private fun addSegment(layout: LinearLayout, drawable: Int, width:Int = 45) {

        val imageView = ImageView(context)
        imageView.id = generateViewId()

        imageView.setBackgroundResource(drawable)

        val layoutParams =
            LinearLayout.LayoutParams(dp2px(context, width).toInt(), dp2px(context, 4).toInt()).apply {
                setMargins(dp2px(context, 4).toInt(), 0, dp2px(context, 4).toInt(), 0)
            }


        imageView.layoutParams = layoutParams

        layout.addView(imageView)
        layout.invalidate()

    }

}

/*
 * Draws a segmented horizontal progress indicator as two overlaid rows in a FrameLayout: a row of
 * "hole" segments for the maximum and, on top, a row of filled segments for the current position.
 * Every constructor builds both rows, so callers can use the setters straight after construction.
 * setMaxIndication rebuilds the holes, and showIndicationAt rebuilds the fills, adding a shorter
 * segment for any fractional part. In the layout editor the indicator shows two holes with 1.3
 * filled.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCompoentUsingBinding
import mx.com.lanlevo.core41.delivery.dp2px

class DeliverySliderIndicator : FrameLayout {
    /**
     * Number of hole segments. It stays 0 until setMaxIndication is called, except in edit mode.
     */
    private var size: Int = 0
    constructor(context: Context) : super(context) {
        sliderImage(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sliderImage(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        sliderImage(context)
    }

    private fun sliderImage(context: Context) {

        if (isInEditMode)
            size = 2

        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // The holes row is added first so the fills row added next is drawn over it; both rows
        // fill from the left with equal margins, so fills line up with holes.
        holesContainer = LinearLayout(context).also {
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayout.HORIZONTAL
            addView(it)
        }

        fillsContainer = LinearLayout(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            it.orientation = LinearLayout.HORIZONTAL
            addView(it)
        }

    }
    private lateinit var holesContainer: LinearLayout
    private lateinit var fillsContainer: LinearLayout
    /**
     * The width is in dp. Each segment is 4dp tall and has 4dp margins on both sides, so a default
     * segment takes 53dp of row width.
     */
    private fun addSegment(layout: LinearLayout, @DrawableRes backgroundDrawable: Int, width: Int = 45) {

        val segment = ImageView(context).also {
            it.id = View.generateViewId()
            it.setBackgroundResource(backgroundDrawable)

            val layoutParams = LinearLayout.LayoutParams(dp2px(context, width).toInt(), dp2px(context, 4).toInt())
            layoutParams.setMargins(dp2px(context, 4).toInt(), 0, dp2px(context, 4).toInt(), 0)

            it.layoutParams = layoutParams
            layout.addView(it)
        }

        layout.invalidate()
    }

    private fun showHoles() {

        holesContainer.removeAllViews()
        if (size <= 0)
            return
        (1..size).forEach {
            addSegment(holesContainer, R.drawable.delivery_discover_business_hole_indicator)
        }
        invalidate()
    }

    /**
     * The holes are rebuilt after inflation so the edit-mode size of 2 is drawn.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        showHoles()

        if (isInEditMode)
            showIndicationAt(1.3)
    }

    fun setMaxIndication(segments: Int) {
        // Negative counts are clamped to 0, which leaves the holes row empty.
        size = if (segments < 0)
            0
        else
            segments

        showHoles()
    }

    lateinit var binding: DeliverySliderCompoentUsingBinding

    fun showIndicationAt(index: Double) {
        // Old fills are removed first; a negative index therefore clears the indicator.
        fillsContainer.removeAllViews()

        if (index < 0)
            return

        // The whole part is capped at size. With size 2 and index 3.5, two full segments are
        // drawn.
        val safeSegmentIndex = if (index.toInt() > this.size) {
            this.size
        } else {
            index
        }.toInt()

        if (safeSegmentIndex > 0)
            (0 until safeSegmentIndex).forEach {
                addSegment(fillsContainer, R.drawable.delivery_indicator_active_white)
            }

        // Fractional part of the index is drawn as a partial segment
        val substractionWidth: Double = index - index.toInt().toFloat()
        if (substractionWidth != 0.0) {
            addSegment(fillsContainer, R.drawable.delivery_indicator_active_white, (45 * substractionWidth).toInt())
        }
        invalidate()

    }
}

/*
 * Constraint layout whose height is derived from its measured width: square by default, or the
 * width times an aspect ratio read from XML by the attribute-set constructor.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import mx.com.lanlevo.core41.delivery.R

class ConstraintSquare : ConstraintLayout {

    /**
     * Zero means square; only the two-argument constructor reads it from XML, though callers may
     * assign it before measuring.
     */
    var mAspectRatio = 0.0

    constructor(context: Context) : super(context)

    private fun init(context: Context, attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SquareViewPager)
        mAspectRatio = array.getFloat(R.styleable.SquareViewPager_aspect_ratio, 0f).toDouble()
        array.recycle()
    }

    /**
     * A width of 400 with ratio 1.5 yields a height spec of 600 in the width's mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an aspect ratio the height uses the width spec (square layout).
        super.onMeasure(
            widthMeasureSpec,
            if (mAspectRatio == 0.0) widthMeasureSpec
            else View.MeasureSpec.makeMeasureSpec(
                (View.MeasureSpec.getSize(widthMeasureSpec) * mAspectRatio).toInt(),
                View.MeasureSpec.getMode(widthMeasureSpec)
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

}

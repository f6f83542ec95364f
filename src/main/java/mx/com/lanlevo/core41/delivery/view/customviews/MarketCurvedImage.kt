/*
 * A Fresco SimpleDraweeView subclass that keeps the three standard view constructors and overrides
 * drawing only to pass the canvas on to the parent view.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.facebook.drawee.view.SimpleDraweeView

class MarketCurvedImage : SimpleDraweeView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * In edit mode, and at runtime whenever a canvas is supplied, drawing is handed unchanged to
     * the parent view.
     */
    override fun onDraw(canvas: Canvas) {
        if (this.isInEditMode) {
            super.onDraw(canvas)
        } else {
            if (canvas != null) {
                super.onDraw(canvas)
            } else {
                return
            }

        }
    }

}

/*
 * A NestedScrollView whose scrolling can be switched off. While isAutoScrolling is false, it
 * neither takes touches away from its children nor claims a gesture that starts on itself.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class DeliveryNestedScrollView : NestedScrollView {

    var isAutoScrolling = true
    constructor(context: Context) : super(context) { init(context) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init(context) }

    private fun init(context: Context) {

    }
    /**
     * Se bloquea scroll delegandole el trabajo al padre
     */
    fun blockScroll() {
       isAutoScrolling = false
    }

    /**
     * Se desbloquea scroll
     */
    fun unblockScroll() {
        isAutoScrolling = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets child views keep the whole gesture instead of this view taking it
        // over for scrolling.
        return isAutoScrolling && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning false for the down event means this view takes no part in the rest of
                // that gesture, so later move events never reach super.
                if(isAutoScrolling) super.onTouchEvent(ev) else false
            }
            else -> {
                super.onTouchEvent(ev)
            }
        }
    }
}

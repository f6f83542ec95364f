/*
 * Adds a switch to BottomSheetBehavior for touch interception. While enableCollapse is true, which
 * is the default, the sheet never intercepts child touches. Setting it to false restores the
 * standard interception of the parent class.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MultiBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var enableCollapse: Boolean = true

    fun setEnableCollapse(enableCollapse: Boolean) {
        this.enableCollapse = enableCollapse
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Returning false leaves touches with the child views.
        return if (enableCollapse) {
            false
        } else {
            super.onInterceptTouchEvent(parent, child, event)
        }
    }


}

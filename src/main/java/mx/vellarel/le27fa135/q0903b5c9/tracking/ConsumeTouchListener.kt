package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.view.MotionEvent
import android.view.View

/**
 * Attach to a view so every touch stops there and does nothing.
 */
class ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Devolver verdadero para indicar que este touch-event ya ha sido procesado
        return true
    }
}

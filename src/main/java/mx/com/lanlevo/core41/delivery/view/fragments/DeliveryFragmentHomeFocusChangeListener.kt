/*
 * Passes each focus gain or loss on the views it is attached to on to DeliveryFragmentHome, with
 * the view and its new focus state.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

internal class DeliveryFragmentHomeFocusChangeListener(
        private val home: DeliveryFragmentHome
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        home.onFocusChanged(v, hasFocus)
    }
}

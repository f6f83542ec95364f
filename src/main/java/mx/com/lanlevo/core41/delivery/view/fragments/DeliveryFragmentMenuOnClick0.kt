/*
 * Wraps a lambda as a View.OnClickListener, handing each clicked view to it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class DeliveryFragmentMenuOnClick0(private val function: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        function(view)
    }
}

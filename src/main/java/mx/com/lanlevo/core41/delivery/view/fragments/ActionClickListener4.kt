/*
 * Hands each click on the attached view to the fragment's onActionClick4, passing the view
 * through, even when null.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class ActionClickListener4(private val fragment: DeliveryFragmentCheckBuy) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onActionClick4(v)
    }
}

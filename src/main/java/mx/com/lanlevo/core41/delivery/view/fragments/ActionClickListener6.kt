/*
 * Hands each click on the attached view to the fragment's onActionClick6, passing the view
 * through, even when null.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

class ActionClickListener6(private val fragment: DeliveryFragmentCheckBuy) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onActionClick6(v)
    }
}

package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

/**
 * Forwards a click to the fragment.
 */
class ActionClickListener1(private val fragment: DeliveryFragmentCheckBuy) :
    View.OnClickListener {
    /**
     * The view may be null and is forwarded without a check.
     */
    override fun onClick(v: View?) {
        fragment.onActionClick1(v)
    }
}

/*
 * Sends clicks on the views it is attached to into DeliveryFragmentHome's secondary click handler.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View

internal class DeliveryFragmentHomeAltClickListener(private val home: DeliveryFragmentHome) : View.OnClickListener {
    override fun onClick(v: View) { home.onSecondViewClick(v) }
}

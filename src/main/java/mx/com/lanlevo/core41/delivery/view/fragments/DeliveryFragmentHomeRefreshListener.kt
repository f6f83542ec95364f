/*
 * Turns a swipe-to-refresh gesture on a SwipeRefreshLayout into a call to DeliveryFragmentHome's
 * refresh handler.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class DeliveryFragmentHomeRefreshListener(
    private val home: DeliveryFragmentHome
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() { home.onSwipeRefresh() }
}

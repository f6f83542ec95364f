/*
 * Passes scroll changes from the view tree it is registered on to onScrollChanged on the
 * DeliveryFragmentHomeBinding it holds, which is the binding and not the fragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.ViewTreeObserver

import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBinding

internal class DeliveryFragmentHomeScrollListener(
        private val binding: DeliveryFragmentHomeBinding
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() { binding.onScrollChanged() }
}

/*
 * Shows the search screen by inflating its layout into a view binding, and records a home-search
 * analytics event.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentSearch : DeliveryBaseFragment() {

    lateinit var binding: DeliveryFragmentSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event fires in onCreate rather than in onCreateView, so recreating only the view, as
        // when returning from the back stack, does not log it again.
        DeliveryAnalyticsFirebase.HOME_SEARCH.fire()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }
}

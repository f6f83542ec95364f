/*
 * Shows the all-stores screen by inflating its layout and passing the view, the activity-scoped
 * MarketCommerceMV and the binding to an AllStoresCardWrapper, which then gets the onViewCreated
 * callback; both are file-level, so onCreateView must run first.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentAllBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

private lateinit var allStoresCardWrapper: AllStoresCardWrapper
/**
 * Top-level and public, so every instance of this fragment shares one binding, replaced on each
 * onCreateView.
 */
lateinit var binding2: MarketFragmentAllBinding

/**
 * A fragment that displays all stores.
 */
class MarketFragmentAllStores : DeliveryBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so fragments in that activity share this instance.
        val markerCommerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        binding2 = MarketFragmentAllBinding.inflate(inflater, container, false)
        allStoresCardWrapper = AllStoresCardWrapper(this, markerCommerceMV, binding2)
        return binding2.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        allStoresCardWrapper.onViewCreated(view, savedInstanceState)
    }
}

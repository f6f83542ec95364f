/*
 * Shows the suggested-product screen in full-screen mode. onCreateMainView builds the binding and
 * a SuggestedCardWrapper around the activity-scoped MarketCommerceMV, and stores both in
 * file-level properties. onViewCreated then passes the view to that wrapper, mounts the
 * shopping-cart button fragment and links the search header to navigation.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class MarketFragmentSuggestedCardFullScreen constructor() : DeliveryStageFragment() {

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the provider to the activity gives this fragment the same MarketCommerceMV
        // instance that other fragments of that activity get.
        val mv = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        binding = MarketFragmentSuggestedProductBinding.inflate(inflater, container, true)
        // This must run before onViewCreated, which reads the wrapper and binding back from the
        // shared properties.
        mSuggestedCardWrapper = SuggestedCardWrapper(this, mv, binding, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSuggestedCardWrapper.onViewCreated(view, savedInstanceState)

        val fragment = binding.btnShoppingCar.id
        val tag = DeliveryFragmentButtonNewShoppingCart::class.java.name
        val findFragmentByTag = childFragmentManager.findFragmentByTag(tag)

        // The tag lookup stops a recreated view from adding a second cart button, and the
        // isStateSaved check avoids a commit after state is saved, which would throw.
        if (findFragmentByTag == null && !childFragmentManager.isStateSaved) {
            val auxFragment = DeliveryFragmentButtonNewShoppingCart::class.java.newInstance()
            childFragmentManager
                .beginTransaction()
                .add(fragment, auxFragment as Fragment, tag)
                .commit()
        }

        val buttonNewShoppingCart = findFragmentByTag as? DeliveryFragmentButtonNewShoppingCart
        binding.header.inSearch.setOnClickListener {
            navigateTo(R.id.action_nav_sugeted_to_nav_search_general)
        }
    }
}

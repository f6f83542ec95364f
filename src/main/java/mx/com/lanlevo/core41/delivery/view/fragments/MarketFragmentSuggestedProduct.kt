/*
 * A stage fragment whose main view comes from MarketSuggestedViews built with viewConfig, keeping
 * the returned binding. After the view exists it calls adapter() then observers(), and both have
 * no statements.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class MarketFragmentSuggestedProduct : DeliveryStageFragment() {
    private lateinit var binding: MarketFragmentSuggestedProductBinding

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if no parent container is passed in.
        binding = MarketSuggestedViews(viewConfig).view(container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter()
        observers()
    }

    fun adapter() {

    }

    fun observers() {

    }


    /**
     * Adds nothing beyond the base class's onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}

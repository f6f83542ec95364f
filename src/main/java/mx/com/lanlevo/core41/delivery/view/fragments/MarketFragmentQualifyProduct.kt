/*
 * Inflates MarketFragmentQualifyProductBinding and returns its root. onViewCreated adds nothing
 * beyond the base class, so the layout is shown as inflated, with no data or listeners attached in
 * this code.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentQualifyProductBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketFragmentQualifyProduct : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MarketFragmentQualifyProductBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = MarketFragmentQualifyProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

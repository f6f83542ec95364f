/*
 * Inflates the invoice details layout and keeps its binding. No data is bound, and onViewCreated
 * adds nothing beyond the base fragment's behavior.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceDetailsBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketFragmentInvoiceDetails : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView before the root is returned, so it can be used from onViewCreated
     * onward.
     */
    private lateinit var binding: MarketFragmentInvoiceDetailsBinding

    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return run {
            MarketFragmentInvoiceDetailsBinding.inflate(
                inflater,
                container,
                false
            ).also { binding = it }.let {
                binding.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
}

/*
 * Fragment that inflates the MarketFragmentInvoiceOkBinding layout and returns its root, while
 * onViewCreated only defers to the base class.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceOkBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class MarketInvoiceOk : DeliveryBaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MarketFragmentInvoiceOkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        MarketFragmentInvoiceOkBinding.inflate(inflater,container,false).also {
            binding=it
        }.run{
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


}

/*
 * Inflates the discover-business layout for a parent view group. The two market types differ only
 * in that the non-delivery wrapper applies invisible() to the principal business logo before the
 * binding is returned.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV

class MarketDiscoveryViews(val type: MarketType, shopCommerceMV: MarketCommerceMV) {


    class ItemDVH(val item: DeliveryFragmentDiscoverBusinessBinding)
    class ItemSVH(val item: DeliveryFragmentDiscoverBusinessBinding, shopCommerceMV: MarketCommerceMV) {
        init {
            // invisible() runs in the init block, so it is applied as soon as the wrapper is built
            // and before the view lambda returns the binding. The DELIVERY branch leaves the logo
            // as the layout defines it.
            item.ivPrincipalBusinessLogo.invisible()
        }
    }


    val view: (ViewGroup) -> DeliveryFragmentDiscoverBusinessBinding = { parent: ViewGroup ->
        val inflater = LayoutInflater.from(parent.context)

        when (type) {
            MarketType.DELIVERY -> {
                ItemDVH(DeliveryFragmentDiscoverBusinessBinding.inflate(inflater, parent, false)).item

            }

            else -> {
                ItemSVH(DeliveryFragmentDiscoverBusinessBinding.inflate(inflater, parent, false), shopCommerceMV).item

            }
        }
    }
}

/*
 * Builds business item views for market discovery, where the view lambda inflates a binding and
 * passes it through ItemSVH's init before returning it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV

class VendorsDiscoveryViews(val type: MarketType, mv: MarketCommerceMV) {
    // Inflates a business item into the given parent and returns its binding
    val view: (ViewGroup) -> MarketFragmentDiscoverBusinessBinding = {
        val binding = MarketFragmentDiscoverBusinessBinding.inflate(LayoutInflater.from(it.context),it,false)
        ItemSVH(binding,mv).item
    }

    class ItemSVH(val item: MarketFragmentDiscoverBusinessBinding, mv: MarketCommerceMV) {

        init {
            // Runs on every wrapped binding, so each returned item has invisible() applied to its
            // logo.
            item.ivPrincipalBusinessLogo.invisible()
        }
    }
}

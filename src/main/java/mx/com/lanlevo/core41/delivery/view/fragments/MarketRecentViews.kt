/*
 * Inflates MarketFragmentRecentProductsBinding without attaching it, for a market type. DELIVERY
 * returns it untouched through ItemDVH. Any other MarketType goes through ItemSVH, whose init sets
 * the subtitle text before the binding is returned.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBinding

class MarketRecentViews(val type:MarketType){

    val view:(ViewGroup)->MarketFragmentRecentProductsBinding={
        val inflater= LayoutInflater.from(it.context)
        when(type){
            MarketType.DELIVERY->{
                // attachToParent is false, so adding the returned root to a parent is left to the
                // caller.
                MarketFragmentRecentProductsBinding.inflate(inflater,it,false)
                    .run{
                        ItemDVH(this).item
                    }
            }else->{
                MarketFragmentRecentProductsBinding.inflate(inflater,it,false)
                    .run{
                        ItemSVH(this).item
                    }
            }
        }
    }

    class ItemDVH(val item:MarketFragmentRecentProductsBinding)

    class ItemSVH(val item: MarketFragmentRecentProductsBinding){
        init {
            item.subtitleRecentProducts.setSubtitle("Vistos recientemente")
        }
    }
}

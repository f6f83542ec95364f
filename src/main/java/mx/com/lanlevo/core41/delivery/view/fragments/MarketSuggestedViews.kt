/*
 * Inflates MarketFragmentSuggestedProductBinding into the given parent for a market type. DELIVERY
 * returns it unchanged via ItemDVH. Any other MarketType goes through ItemSVH, whose init sets the
 * subtitle text.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBinding

class MarketSuggestedViews(val type:MarketType){

    val view:(ViewGroup)->MarketFragmentSuggestedProductBinding={
        val inflater= LayoutInflater.from(it.context)
        when(type){
            MarketType.DELIVERY->{
                // With attachToParent true, the root is already a child of the passed ViewGroup on
                // return, unlike the popular and recent factories, which leave attaching to the
                // caller.
                MarketFragmentSuggestedProductBinding.inflate(inflater,it,true)
                    .run{
                        ItemDVH(this).item
                    }
            }else->{
                MarketFragmentSuggestedProductBinding.inflate(inflater,it,true)
                    .run{
                        ItemSVH(this).item
                    }
            }
        }
    }

    class ItemDVH(val item:MarketFragmentSuggestedProductBinding)

    class ItemSVH(val item: MarketFragmentSuggestedProductBinding){
        init {
            item.subtitlePromotions.setSubtitle("Según tus búsquedas")
        }
    }
}

/*
 * Inflates MarketFragmentPopularBinding without attaching it to the given parent. DELIVERY wraps
 * it in ItemDVH and any other MarketType in ItemSVH. Neither holder changes the binding, so both
 * branches return the same layout as inflated.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBinding

class MarketPopularViews(val type:MarketType){

    //ViewFactory
    val view:(ViewGroup)->MarketFragmentPopularBinding={
        val inflater= LayoutInflater.from(it.context)
        when(type){
            MarketType.DELIVERY->{
                // The caller gets an unattached root and has to add it to a parent itself.
                MarketFragmentPopularBinding.inflate(inflater,it,false)
                    .run{
                        ItemDVH(this).item
                    }
            }else->{
                MarketFragmentPopularBinding.inflate(inflater,it,false)
                    .run{
                        ItemSVH(this).item
                    }
            }
        }
    }

    class ItemDVH(val item:MarketFragmentPopularBinding)

    class ItemSVH(val item: MarketFragmentPopularBinding)
}

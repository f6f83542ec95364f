/*
 * Builds the home screen binding for a market type. The view lambda inflates
 * DeliveryFragmentHomeBinding from the parent's context and attaches it to that parent. It then
 * passes the binding through a holder whose init block changes child views before the binding is
 * returned. DELIVERY uses ItemDVH, and every other MarketType uses ItemSVH.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible

internal class MarketHomeViews(val type: MarketType){
    /**
     * Because attachToParent is true, the root is already a child of the passed ViewGroup on
     * return, so callers must not add it again.
     */
    val view:(ViewGroup)-> DeliveryFragmentHomeBinding={
        val inflater= LayoutInflater.from(it.context)
        when(type){
            MarketType.DELIVERY-> {
                DeliveryFragmentHomeBinding.inflate(inflater,it,true)
                    .run{
                        ItemDVH(this).item
                    }
            }else->{
                DeliveryFragmentHomeBinding.inflate(inflater,it,true)
                    .run{
                        ItemSVH(this).item
                    }
            }

        }
    }


    class ItemDVH(val item:DeliveryFragmentHomeBinding){
        init {
            item.btnHome.gone()
        }
    }

    class ItemSVH(val item: DeliveryFragmentHomeBinding) {
        init {
            item.rvBusiness.gone()
            item.subtitleRestaurants.text.gone()
            item.btnActualShipAddress.icActualLocationShowMore.gone()

            item.btnHome.visible()
            item.bannerSquare.visible()
            item.promotions.gone()
            item.portraitBanner.visible()
            item.recent.visible()
            item.suggested.visible()
        }
    }
}

/*
 * Inflates DeliveryFragmentNewMenuBinding, attaches it to the given parent and picks a holder by
 * market type. DELIVERY leaves the menu as inflated through ItemDVH. Every other MarketType goes
 * through ItemSVH, whose init calls gone() on the favorite and location module roots.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNewMenuBinding
import mx.com.lanlevo.core41.delivery.gone

internal class NewMenuViews(val type: MarketType) {

    val view:(ViewGroup)-> DeliveryFragmentNewMenuBinding={
        val inflater= LayoutInflater.from(it.context)
        when(type){
            MarketType.DELIVERY-> {
                DeliveryFragmentNewMenuBinding.inflate(inflater,it,true).run{
                    ItemDVH(this).item
                }
            }else-> {
                DeliveryFragmentNewMenuBinding.inflate(inflater,it,true).run{
                    ItemSVH(this).item
                }
            }
        }
    }

    class ItemDVH(val item:DeliveryFragmentNewMenuBinding)

    class ItemSVH(val item: DeliveryFragmentNewMenuBinding) {
        init {
            // Acts on the root of each nested module binding, so the whole included block is
            // covered rather than one child.
            item.btnModuleFavorite.root.gone()
            item.btnModuleLocation.root.gone()
        }
    }
}

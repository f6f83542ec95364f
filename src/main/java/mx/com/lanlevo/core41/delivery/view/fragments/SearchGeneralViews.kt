/*
 * Builds the general search screen binding for a parent view group, choosing one of two visibility
 * setups by market type. The view lambda inflates the binding without attaching it to the parent.
 * It then wraps the binding in ItemDVH for DELIVERY or ItemSVH otherwise. Each wrapper clears the
 * header search text in its init and returns the configured binding through item.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchGeneralBinding

class SearchGeneralViews(val type:MarketType){

    val view:(ViewGroup)-> DeliveryFragmentSearchGeneralBinding = {
        val inflater =LayoutInflater.from(it.context)
        when(type){
            // Every type other than DELIVERY falls to the else branch and gets the list-visible
            // layout.
            MarketType.DELIVERY -> ItemDVH(DeliveryFragmentSearchGeneralBinding.inflate(inflater,it,false)).item
            else ->ItemSVH(DeliveryFragmentSearchGeneralBinding.inflate(inflater,it,false)).item
        }
    }

    class ItemDVH(val item:DeliveryFragmentSearchGeneralBinding){
        init{
            item.header.inSearchComponent.edSearch.setText("")
            item.inSearchComponent.root.visible()
            item.rcSearchItemsList.gone()
        }
    }

    class ItemSVH(val item:DeliveryFragmentSearchGeneralBinding){
        init{
            item.header.inSearchComponent.edSearch.setText("")
            item.inSearchComponent.root.gone()
            item.rcSearchItemsList.visible()
        }
    }

}

/*
 * Supplies a view-holder factory for the suggested-products card list and picks the holder class
 * from the market type given at construction.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding

class SuggestedCard(val type: MarketType) {

    /**
     * The adapter calls this with the parent and a view type. The view type is ignored: only the
     * market type decides the holder. Both branches inflate the same card layout without attaching
     * it to the parent.
     */
    val view : (ViewGroup, Int) -> ItemVH<ItemsItem> = { parent , viewType ->
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        when(type) {

            MarketType.DELIVERY -> {
                val binding = MarketItemSearchCardBinding.inflate(inflater, parent, false)
                suggestedCardDVH(binding) as ItemVH<ItemsItem>
            }

            else -> {
                val binding = MarketItemSearchCardBinding.inflate(inflater, parent, false)
                suggestedCardSVH(binding) as ItemVH<ItemsItem>
            }

        }
    }


}

/*
 * Builds view holders that show a DetailsObj's name and information texts in the specs layout; the
 * view factory makes a holder and its bind fills both text fields.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentSpecsBinding

class DetailsAdapter(val type: MarketType) {
    /**
     * Factory with the (parent, viewType) shape; it inflates from the parent's context without
     * attaching, then wraps the binding.
     */
    val view: (ViewGroup, Int) -> DetailsAdapterSVH = { parent, viewType ->
        MarketComponentSpecsBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { itemBinding ->
            DetailsAdapterSVH(itemBinding)
        }
    }

    class DetailsAdapterSVH(val item: MarketComponentSpecsBinding) : ItemVH<DetailsObj>(item) {
        override fun bind(data: DetailsObj, onClick: (DetailsObj) -> Unit) {
            item.name.text = data.name
            item.information.text = data.information
        }
    }
}

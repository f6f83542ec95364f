/*
 * Binds a store item to its card, loading its image and reporting clicks.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAllBinding
import mx.com.lanlevo.core41.delivery.loadImage

class AllStoresCardSVH(val item : MarketItemAllBinding) : ItemVH<AllStoresItem>(item){
    override fun bind(item : AllStoresItem, onItemSelected : (AllStoresItem) -> Unit){
        // The listener captures this bind's item, so a rebound holder reports its newest item.
        this.item.root.setOnClickListener {onItemSelected(item)}
        this.item.sdCategoryLogo.loadImage(item.img)
    }
}

/*
 * Fills a search-card row with only the name taken from an ItemsItem's content.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding

class suggestedCardDVH(val item: MarketItemSearchCardBinding ):
    ItemVH<DataVM>(item)  {

    override fun bind(vm: DataVM, function: (DataVM) -> Unit) {
        // The cast throws ClassCastException if the adapter passes any DataVM that is not an
        // ItemsItem.
        bind(vm as ItemsItem, function as (ItemsItem) -> Unit)
    }

    fun bind(item: ItemsItem, function: (ItemsItem) -> Unit?) {

        with(this.item) {
            tvNameProducts.text = item.content?.name
        }
    }
}

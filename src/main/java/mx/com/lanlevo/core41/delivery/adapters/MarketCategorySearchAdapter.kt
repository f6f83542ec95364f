package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentSearchGeneral.ProductsItems

class MarketCategorySearchAdapter (val item:
    MarketItemSearchCardBinding
):ItemVH<ProductsItems>(item)
{
    override fun bind(data: ProductsItems, onClick: (item: ProductsItems) -> Unit) {
        // The listener is replaced on every bind, so it captures the item currently shown.
        item.root.setOnClickListener { onClick(data)}
        item.bind(data)
    }

}

/*
 * Fills one category row of the B layout from a Category by setting its name, loading its logo and
 * wiring a row click.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBBinding

class CategoryItemBVH(val item: MarketItemCategoriesBBinding): ItemVH<Category>(item) {
    override fun bind(data: Category, onClick: (Category) -> Unit) {
        item.tvCategoryName.text = data.name
        item.sdCategoryLogo.loadImage(data.image)
        // The listener is set again on every bind, so a recycled row reports the category it now
        // shows.
        item.root.setOnClickListener {
            onClick(data)
        }
    }
}

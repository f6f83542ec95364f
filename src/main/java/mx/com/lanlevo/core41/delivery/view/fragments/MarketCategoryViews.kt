/*
 * Supplies view holders for a category list. The view lambda picks a holder by market type, and
 * each holder fills in a category's name and image and passes taps on the whole row to the
 * caller's onClick.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesABinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBBinding
import mx.com.lanlevo.core41.delivery.loadImage

class MarketCategoryViews(val type: MarketType) {


    class ItemAVH(val item: MarketItemCategoriesABinding) : ItemVH<Category>(item) {
        override fun bind(data: Category, onClick: (Category) -> Unit) {
            item.tvCategoryName.text = data.name
            item.sdCategoryLogo.loadImage(data.image)
            item.root.setOnClickListener { onClick(data) }
        }
    }

    class ItemBVH(val item: MarketItemCategoriesBBinding) : ItemVH<Category>(item) {
        override fun bind(data: Category, onClick: (Category) -> Unit) {
            item.tvCategoryName.text = data.name
            // Only the non-delivery holder sets a placeholder drawable, so that image shows while
            // the category image loads.
            item.sdCategoryLogo.hierarchy.setPlaceholderImage(R.drawable.shop_default_img)
            item.sdCategoryLogo.loadImage(data.image)
            item.root.setOnClickListener { onClick(data) }
        }
    }

    /**
     * The Int argument is ignored, so every row produced by one instance gets the same holder
     * class. That class is fixed by type when the instance is built.
     */
    val view: (ViewGroup, Int) -> ItemVH<Category> = { parent: ViewGroup, _: Int ->
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        when (type) {
            // DELIVERY uses layout A; every other MarketType falls through to layout B.
            MarketType.DELIVERY -> ItemAVH(MarketItemCategoriesABinding.inflate(inflater, parent, false))
            else -> ItemBVH(MarketItemCategoriesBBinding.inflate(inflater, parent, false))
        }
    }


}

/*
 * Supplies a view holder factory and holder for category items: the factory inflates a
 * MarketItemAllBinding, and Item shows the category image and reports taps.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAllBinding

class MarketHomeAllViews{

    /**
     * The Int argument does not affect the result, so every call inflates the same layout.
     */
    val view: (ViewGroup, Int) -> Item = { parent, _ ->
        MarketItemAllBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { Item(it) }
    }

    class Item(val item: MarketItemAllBinding) : ItemVH<Category>(item) {

        override fun bind(data: Category, f: (Category) -> Unit) {
            item.sdCategoryLogo.loadImage(data.image)
            // The listener captures this call's data, so a rebound holder reports its latest
            // category.
            item.root.setOnClickListener { f.invoke(data) }
        }
    }
}

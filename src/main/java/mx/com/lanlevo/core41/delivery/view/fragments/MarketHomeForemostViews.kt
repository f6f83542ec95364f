/*
 * Creates holders for foremost category items: view inflates a MarketItemForemostBinding, and Item
 * loads each Category's image and passes taps on the whole row back to the caller's function.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.adapters.Category
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketItemForemostBinding

class MarketHomeForemostViews(val type: MarketType) {

    /**
     * attachToRoot is false, so the parent only supplies layout params and the caller adds the
     * view.
     */
    val view: (ViewGroup, Int) -> Item = { parent, _ ->
        MarketItemForemostBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { Item(it) }
    }

    class Item(val item: MarketItemForemostBinding) : ItemVH<Category>(item) {

        override fun bind(data: Category, f: (Category) -> Unit) {
            item.sdCategoryLogo.loadImage(data.image)
            // Each bind replaces the previous listener, since a view keeps one click listener.
            item.root.setOnClickListener { f.invoke(data) }
        }
    }
}

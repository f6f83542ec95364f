/*
 * Inflates the category and subcategory layout for a given parent view group, choosing a wrapper
 * class by market type.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategorySubcategoryBinding

class MarketCategoriesSubcategoriesViews(val type: MarketType) {
    class ItemDVH(val item: MarketFragmentCategorySubcategoryBinding)
    class ItemSVH(val item: MarketFragmentCategorySubcategoryBinding)


    /**
     * Both branches inflate the same layout without attaching it to the parent and return the bare
     * binding, so callers get an identical result for every MarketType.
     */
    val view: (ViewGroup) -> MarketFragmentCategorySubcategoryBinding = { parent: ViewGroup ->
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        when (type) {
            MarketType.DELIVERY -> ItemDVH(MarketFragmentCategorySubcategoryBinding.inflate(inflater, parent, false)).item
            else -> ItemSVH(MarketFragmentCategorySubcategoryBinding.inflate(inflater, parent, false)).item
        }

    }
}

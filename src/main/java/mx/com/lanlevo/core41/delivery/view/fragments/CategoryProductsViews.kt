/*
 * Holds a MarketType and a function that inflates the market category products layout into a given
 * parent. Callers invoke view with the parent and get back the new binding.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketCategoryProductsBinding

class CategoryProductsViews(val type: MarketType) {

    /**
     * Wrapper holding one inflated category products binding.
     */
    class ItemSVH(val item: MarketCategoryProductsBinding)

    /**
     * Inflates with the parent's context and attachToParent false, so the caller must add
     * binding.root to the hierarchy.
     */
    val view: (ViewGroup) -> MarketCategoryProductsBinding = { parent ->
        val binding = MarketCategoryProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        ItemSVH(binding).item
    }

}

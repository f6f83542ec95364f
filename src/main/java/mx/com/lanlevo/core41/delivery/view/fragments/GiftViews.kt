/*
 * Renders a discounted product card from Giftdata: the view factory inflates the gift layout
 * unattached and wraps it in a Gift holder, whose bind fills image, discount, name and both
 * prices.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.MarketItemGiftBinding
import mx.com.lanlevo.core41.delivery.loadImage

class GiftViews(val type: MarketType) {
    val view: (ViewGroup, Int) -> Gift = { parent, viewtype ->
        MarketItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            Gift(it)
        }
    }
    class Gift(val item: MarketItemGiftBinding) : ItemVH<Giftdata>(item){
        override fun bind(data: Giftdata, onClick: (Giftdata) -> Unit) {
            item.sdCategoryLogo.loadImage(data.Image)
            // A discount of 15 shows as "15%".
            item.tvDiscount.text =data.pricediscounts.toString() + "%"
            item.tvNameProducts.text = data.nameProduct
            // Strike-through marks the earlier price as the replaced one.
            item.tvPriceBefore.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            // Float formatting applies here, so 100f shows as "$100.0".
            item.tvPriceBefore.text  = "$" + data.priceBefore
            item.tvPriceAfter.text = "$" + data.priceAfert
        }

    }
}

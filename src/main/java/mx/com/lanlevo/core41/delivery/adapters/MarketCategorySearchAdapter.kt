/*
 * Holder and bind logic for search result cards. The holder registers a click for the current
 * ProductsItems and then calls the binding extension. The extension clears and loads the product
 * image, hides the whole card when productsItem is null, and otherwise fills the title and the
 * prices. It shows a struck-through old price and a discount tag when the price is discounted, and
 * an installment line when a month count is present.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentSearchGeneral.ProductsItems
import android.graphics.Paint
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.setStyle
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentSearchGeneral
import mx.com.lanlevo.core41.delivery.visible

class MarketCategorySearchAdapter (val item:
    MarketItemSearchCardBinding
):ItemVH<ProductsItems>(item)
{
    override fun bind(data: ProductsItems, onClick: (item: ProductsItems) -> Unit) {
        // The listener is replaced on every bind, so a recycled card calls back with the item it
        // shows now.
        item.root.setOnClickListener { onClick(data)}
        item.bind(data)
    }

}

fun MarketItemSearchCardBinding.bind(data: DeliveryFragmentSearchGeneral.ProductsItems) {
    // The image is cleared first so that a recycled card without images shows no leftover picture.
    ivSearchLogo.setImageDrawable(null)
    data.productsItem?.images?.let { images ->
        for (image in images) {
            when {
                image?.imageType.equals("PRODUCT") -> {
                    ivSearchLogo.loadImage("https://backoffice.shop.example/" + image?.url)
                }
                else -> {
                    ivSearchLogo.loadImage("https://backoffice.shop.example/" + image?.url)

                }
            }
        }
    }
    data.productsItem.also {
        if (it == null) {
            // gone removes the card from the layout entirely, so a result with no product takes up
            // no space.
            root.gone()
        } else {
            root.visible()
            tvNameProducts.setLines(2)
            tvNameProducts.text = data.productsItem?.title
            tvPriceAfter.typeface
            if (it.price?.priceHasDiscount == true) {
                tvPromoTag.visible()
                val discountRounded = if (it.promotion?.discountRounded?.toInt() == 0) {
                    it.promotion?.disccountPrice?.toMoney(2)
                } else {
                    "${it.promotion?.discountRounded}%"
                }

                tvDiscount.text = "-${discountRounded}"
                tvPriceBefore.visible()
                tvPriceBefore.text = it.price?.amount?.toFloat()?.toMoney(2)
                // This assignment replaces all of the view's paint flags with the strike-through
                // flag alone.
                tvPriceBefore.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPriceAfter.setStyle(R.style.txt_12_med_bold_75787B)
                tvPriceAfter.text = it.price?.priceWithDiscount?.toFloat()?.toMoney(2)
            } else {
                tvPromoTag.invisible()
                tvPriceBefore.invisible()
                tvPriceAfter.setStyle(R.style.Delivery_Subtitle_3_bold)
                tvPriceAfter.text = it.price?.amount?.toFloat()?.toMoney(2)
            }

            // The installment line is hidden when totalplay is null, when its month is null, or
            // when month is "0".
            if (it.totalplay?.month == "0" || it.totalplay?.month == null || it.totalplay == null) {
                tvNumberPay.invisible()
                tvTotalPay.invisible()
            } else {
                tvNumberPay.visible()
                tvTotalPay.visible()
                // Showing installments forces the small price style even when there is no
                // discount, which overrides the style chosen above.
                tvPriceAfter.setStyle(R.style.txt_12_med_bold_75787B)
                // A month of "3" reads "3 pagos de", followed in tvTotalPay by min formatted to
                // two decimals.
                tvNumberPay.text = "${it.totalplay?.month} pagos de"
                tvTotalPay.text = it.totalplay?.min?.toFloat()?.toMoney(2)
            }
        }
    }
}

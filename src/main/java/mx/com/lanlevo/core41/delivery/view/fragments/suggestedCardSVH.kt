/*
 * Binds a search-card row to an ItemsItem and passes the item to the adapter's callback when the
 * row is tapped. It fills the name, image, prices, instalment line and promotion tag from the
 * item's content. The price pair shows either a single price or a struck-through list price next
 * to the discounted price. The instalment line uses the totalplay plan when it is complete, and
 * otherwise the monthly calculation with the most payments.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.showStrikeThrough
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.toShopMoney
import mx.com.lanlevo.core41.delivery.visible

class suggestedCardSVH(val item: MarketItemSearchCardBinding ):
    ItemVH<DataVM>(item)  {

    override fun bind(vm: DataVM, function: (DataVM) -> Unit) {
        // Generic types are erased at runtime, so the cast on the function is not checked here;
        // only the cast on vm can throw.
        bind(vm as ItemsItem, function as (ItemsItem) -> Unit)
    }

    fun bind(item: ItemsItem, function: (ItemsItem) -> Unit?) {
        this.item.root.setOnClickListener {
            function.invoke(item)
        }
        with(this.item) {
            tvNameProducts.text = item.content?.name
            // When content or its image is null, the image falls back to the string StringVault
            // returns for its key.
            ivSearchLogo.loadImage(item.content?.getImage()
                ?: StringVault.decryptSafe("107255"))

            // Missing prices count as 0. For example, a price of 100 with a discounted price of
            // 100 shows only 100. A price of 120 with 100 shows 120 struck through and 100. A
            // discounted price of 0 always takes the else branch.
            if ((item.content?.price ?: 0f) <= (item.content?.priceWithDiscountRounded
                    ?: 0f)
                && (item.content?.priceWithDiscountRounded ?: 0f) != 0f) {

                // Both branches set the text and the strike-through, so no state from an earlier
                // bind of this holder remains.
                tvPriceBefore.text = ""
                tvPriceBefore.showStrikeThrough(false)
                tvPriceAfter.text = item.content?.priceWithDiscountRounded?.toShopMoney(2)
            } else {
                tvPriceBefore.text = item.content?.price?.toShopMoney(2)
                tvPriceBefore.showStrikeThrough(true)
                tvPriceAfter.text = item.content?.priceWithDiscountRounded?.toShopMoney(2)
            }

            var max = 0
            var maxPrice = 0f

            // minRounding is checked instead of min whenever it is non-null. The month and price
            // strings are parsed with toInt and toFloat, so non-numeric text throws
            // NumberFormatException.
            if(item.content?.totalplay != null && !item.content?.totalplay?.month.isNullOrEmpty() && !(item.content?.totalplay?.minRounding ?: item.content?.totalplay?.min).isNullOrEmpty() ){
                max = item.content?.totalplay?.month?.toInt() ?: 0
                maxPrice = (item.content?.totalplay?.minRounding ?: item.content?.totalplay?.min)?.toFloat() ?: 0f
            } else {
                // Picks the plan with the most monthly payments
                item.content?.monthlyCalculations?.forEach {
                    // Because the test is a strict greater-than, ties keep the first plan. For
                    // example, payments of 3, 6 and 6 select the first 6. With no positive count,
                    // the line shows 0 and a price of 0.
                    if ((it?.monthlyPayments ?: 0) > max) {
                        max = it?.monthlyPayments ?: 0
                        maxPrice = it?.monthlyCalculation?.toFloat() ?: 0f
                    }
                }
            }

            tvNumberPay.text = max.toString() + StringVault.decryptSafe("107257")
            tvTotalPay.text = maxPrice.toShopMoney(2)

            with (tvPromoTag) {
                // The tag, discount label and old price are hidden only when discount matches one
                // of four StringVault values and disccountPrice is 0 or missing.
                if ((item.content?.promotion?.discount == StringVault.decryptSafe("107258")
                            || item.content?.promotion?.discount == StringVault.decryptSafe("107261")
                            || item.content?.promotion?.discount == StringVault.decryptSafe("107262")
                            || item.content?.promotion?.discount == StringVault.decryptSafe("107263"))
                    && item.content?.promotion?.disccountPrice ?: 0f == 0f) {
                    gone()

                    tvDiscount.gone()
                    // invisible, not gone, so the price row keeps its space.
                    tvPriceBefore.invisible()
                } else  {
                    visible()

                    tvDiscount.visible()
                    tvPriceBefore.visible()

                    // A positive disccountPrice is formatted as money. Otherwise the raw discount
                    // text follows the minus sign.
                    tvDiscount.text = "-"+
                            if( (item.content?.promotion?.disccountPrice ?: 0f) > 0f)
                                item.content?.promotion?.disccountPrice?.toShopMoney(2)
                            else
                                item.content?.promotion?.discount
                }
            }
        }
    }
}

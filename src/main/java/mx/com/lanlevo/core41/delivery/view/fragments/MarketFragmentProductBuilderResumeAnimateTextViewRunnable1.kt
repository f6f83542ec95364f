/*
 * A self-rescheduling task that fills the fragment's promotion views from a product detail
 * response. It picks the discount label from the rounded discount price or the discount field,
 * then sets the struck-through price and the remaining time.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Handler

import app.strings.StringVault

import mx.com.lanlevo.core41.delivery.adapters.showStrikeThrough
import mx.com.lanlevo.core41.delivery.toShopMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse

// Refreshes the promotion labels every second.
class MarketFragmentProductBuilderResumeAnimateTextViewRunnable1(val `$mProductDetailResponse`: ProductDetailResponse?, val `$handler`: Handler, val outer: MarketFragmentProductBuilderResume) : Runnable {
    override fun run() {
        val response: ProductDetailResponse? = `$mProductDetailResponse`;
        if (response != null) {
            val hasDiscountPrice = !response.promotion?.disccountPriceRounded.isNullOrEmpty()
            // For example, "12.5" gives 12.5 and takes the first branch, while null, empty or "0"
            // give 0 and fall to the next check; non-numeric text makes toFloat throw.
            val discountPrice = if (hasDiscountPrice) response.promotion?.disccountPriceRounded?.toFloat() ?: 0.0f else 0.0f
            if (discountPrice > 0.0f) {
                outer.binding.tvPromoTag.visible()
                outer.binding.txtDiscount.text = "-" + discountPrice.toShopMoney(2) + StringVault.getString("108134")
            } else if (response.promotion?.discount != StringVault.getString("108135")) {
                outer.binding.tvPromoTag.visible()
                outer.binding.txtDiscount.text =
                    "-" + response.promotion?.discountRounded + StringVault.getString("108136")
            }
            outer.binding.txtDiscountPrice.text = response.price?.amountRounded?.toShopMoney(2)
            outer.binding.txtDiscountPrice.showStrikeThrough(true)
            outer.binding.txtTimeLeft.text = response.promotion?.timeRemaining
        }
        // This reposts even when the response is null, so the refresh repeats every second until
        // the runnable is removed from the handler.
        `$handler`.postDelayed(this, 1000.toLong())
    }
}

/*
 * Refreshes the discount label once a second: each run rebuilds tvDiscount from the promotion,
 * then reposts itself on the handler, so it loops until its callbacks are removed. A null response
 * leaves the text untouched but keeps the loop going.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Handler
import mx.com.lanlevo.core41.delivery.toShopMoney
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse

internal class DiscountTimerRunnable(
    private val productDetailResponse: ProductDetailResponse?,
    private val handler: Handler,
    private val detail: MarketFragmentProductDetail,
) : Runnable {
    override fun run() {
        productDetailResponse?.let {
            detail.binding.tvDiscount.text = StringBuilder().apply {
                append('-')
                append(
                    if (it.promotion?.discountRounded?.toInt() == 0)
                        it.promotion?.disccountPriceRounded?.toFloat()?.toShopMoney(2)
                    else "${it.promotion?.discountRounded}%"
                )
                append(it.promotion?.timeRemaining)
            }.toString()
        }
        handler.postDelayed(this, 1000)
    }
}   /** Discount Timer Runnable */

/*
 * Fills a recent-product row from a Content: it hides the order-now frame, loads the image and
 * name, chooses which price to strike and which to show, and summarizes the plan with the most
 * monthly payments. A click on the row returns the same Content it was bound with.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.MarketItemRecentProductBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Content

class MarketRecentVH(val binding: MarketItemRecentProductBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val root = binding.root

    fun bind(items: Content, onClick: (Content) -> Unit) {
        binding.flOrderNow.invisible()
        binding.root.setOnClickListener {
            onClick(items)
        }
        binding.ivProductImage.loadImage(items.getImage())
        binding.tvNameProducts.text = items.name

        // A missing price or discount counts as 0, so a missing discount is handled like no
        // promotion.
        val price = items.price ?: 0f
        val discountPrice = items.promotion?.disccountPrice ?: 0f
        // A non-zero discount at or above the price is shown alone, and with no discount the price
        // is shown alone. Price 100 with discount 80 strikes 100 and shows 80.
        if (discountPrice == 0f || price <= discountPrice) {
            binding.tvPriceBefore.text = ""
            binding.tvPriceBefore.showStrikeThrough(false)
            binding.tvPriceAfter.text =
                (if (discountPrice == 0f) items.price else items.promotion?.disccountPrice)?.toMoney(2)
        } else {
            binding.tvPriceBefore.text = items.price?.toMoney(2)
            binding.tvPriceBefore.showStrikeThrough(true)
            binding.tvPriceAfter.text = items.promotion?.disccountPrice?.toMoney(2)
        }
        // Keeps the entry with the most payments; ties keep the first, and null entries count as 0
        // payments, so they never win. Entries of 3 payments at 400.0 and 6 at 210.0 give "6 pagos
        // de" and "$210.0 /mes".
        var totalPago = 0.0
        var totalPayments = 0
        items.monthlyCalculations?.forEach {
            if ((it?.monthlyPayments ?: 0) > totalPayments) {
                totalPayments = it?.monthlyPayments ?: 0
                totalPago = it?.monthlyCalculation ?: 0.0
            }
        }
        // With no entries, or none above 0 payments, the row reads "0 pagos de" and "$0.0 /mes";
        // the monthly amount is printed as a raw Double, not through toMoney.
        binding.tvNumberPay.text = "$totalPayments pagos de"
        binding.tvTotalPay.text = "$$totalPago /mes"
        binding.tvDiscount.gone()
    }
}

/*
 * Shows a previously ordered product as a row: its image, its name, a struck-through placeholder
 * "before" price and its current price. The holder's bind casts the generic last-order item to
 * this type before reading the order.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.graphics.Paint
import mx.com.lanlevo.core41.delivery.asUrlCommerceBased
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.LastOrder

/**
 * The row key joins commerce id and product id with "*--*". For example, commerce 12 and product 7
 * give "12*--*7", so two orders of the same product at the same commerce share a key.
 */
data class OrderNowItemVM( val lastOrder: LastOrder ): LastOrderItemVM("${lastOrder.idCommerce}*--*${lastOrder.idProducto}"){

    class OrderNowItemVH (val binding: DeliveryItemLastOrdersBinding): LastOrderItemVH(binding.root){
        /**
         * Passing any other LastOrderItemVM subtype makes the cast on the next line throw
         * ClassCastException.
         */
        override fun bind(data: LastOrderItemVM) {
            data as OrderNowItemVM

            // Set Image
            data.lastOrder.image?.let {
                it.asUrlCommerceBased()
                binding.ivOrderProductImage.loadImage(it.asUrlCommerceBased())
            }
            // Clears the image when there is none, so a recycled row doesn't keep the previous
            // order's picture.
            if (data.lastOrder.image == null) binding.ivOrderProductImage.setImageDrawable(null)

            // Set product name
            binding.tvOrderProductName.text = data.lastOrder.producto

            // Setup price before offer
            binding.tvPriceBeforeOffer.paintFlags = binding.tvPriceBeforeOffer.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Always shows the fixed text "$0.00" with a strike-through, whatever the order holds.
            binding.tvPriceBeforeOffer.text = "$0.00"

            // Setup price
            try {
                // The price string is shown as it comes, with no money formatting.
                binding.tvRestaurantPrice.text = (data as OrderNowItemVM).lastOrder.precio
                binding.tvRestaurantPrice.visible()
            } catch (e: ClassCastException) {
                binding.tvRestaurantPrice.gone()
            }
        }
    }
}

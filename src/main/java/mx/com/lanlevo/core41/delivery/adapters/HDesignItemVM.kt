/*
 * Binds one row of the last-orders list in its second layout. The row shows a past order's image,
 * product name, categories, restaurant rating and price. Its id is the order's idProducto, or an
 * empty string when that is null.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersHDesignBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.LastOrder
import mx.com.lanlevo.core41.delivery.loadImage

data class HDesignItemVM(
    val order: LastOrder,
    val categories: List<String>,
    val restaurantRating: Float
) : LastOrderItemVM(order.idProducto.orEmpty()) {

    class HDesignItemVH(val binding: DeliveryItemLastOrdersHDesignBinding) :
        LastOrderItemVH(binding.root) {
        override fun bind(data: LastOrderItemVM) {

            // The cast holds only because getViewHolder creates this holder for view type 1, and
            // LastOrderItemVM.viewType returns 1 only for HDesignItemVM.
            with(data as HDesignItemVM) {

                order.image?.let {
                    binding.ivProductImage.loadImage(it)
                }
                binding.tvProductName.text = order.producto

                // The categories are joined with a middle dot, so ["Pizza", "Pasta"] shows "Pizza
                // · Pasta", and an empty list leaves the text blank.
                binding.tvHeaderProductDescription.text = categories.joinToString(" · ")
                binding.productRating.tvRestaurantRaiting.text = restaurantRating.toString()

                binding.tvProductCost.text = order.precio.orEmpty()
            }
        }
    }


}

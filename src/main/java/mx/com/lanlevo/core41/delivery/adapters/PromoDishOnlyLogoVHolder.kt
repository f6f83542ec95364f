/*
 * Shows only the restaurant logo of a promo dish ad. When the logo is null nothing is loaded, so a
 * recycled view keeps whatever image it had before.
 */
package mx.com.lanlevo.core41.delivery.adapters

import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishOnlyLogoBinding
import mx.com.lanlevo.core41.delivery.loadImage

class PromoDishOnlyLogoVHolder(val binding: DeliveryItemPromoDishOnlyLogoBinding): PromoDishBaseVHolder(binding.root) {

    override fun bind(data: PromoDishItemVM) {
        data.urlRestaurantLogo?.let{
            binding.ivRestaurantLogo.loadImage(it)
        }
    }

    companion object{

        /**
         * The view type number for this holder.
         */
        const val viewType = 1
    }
}

/*
 * Binds one promoted dish row: the dish image is always loaded, and the restaurant logo view is
 * used only when the data carries a logo URL.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.View
import android.widget.ImageView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishBinding
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.visible

class PromoDishVHolder(val binding: DeliveryItemPromoDishBinding) : PromoDishBaseVHolder(binding.root) {
    companion object {
        /**
         * View type code for this holder.
         */
        const val viewType: Int = 0
    }

    override fun bind(data: PromoDishItemVM) {
        with(binding) {
            binding.ivDishImage.loadImage(data.urlDishImage)

            // A null logo URL hides the view; both branches set the logo's visibility because a
            // recycled holder keeps whatever its previous item left.
            if (data.urlRestaurantLogo == null) {
                ivRestaurantLogo.visibility = View.GONE
            } else {
                ivRestaurantLogo.visible()
                ivRestaurantLogo.loadImage(data.urlRestaurantLogo)
                ivRestaurantLogo.scaleType = ImageView.ScaleType.CENTER
            }
        }
    }
}

/*
 * Draws one business row from a NewPointOfService. It sets the name, description, store-format
 * logo and score text. It then switches the closed-state views on isOpenNow. root is exposed so
 * the adapter can attach the row click without reaching into the binding.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.format
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewBusinessLogoFormat
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewPointOfService

class DeliveryBusinessVH(val binding: DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val root: View = binding.root

    fun bind(pointOfService: NewPointOfService) {
        binding.tvRestaurantName.text = pointOfService.nameCommerce
        binding.tvRestaurantFoodType.text = pointOfService.description
        // The logo is requested in the store-images format, so this row shows the store image
        // rather than another logo format.
        binding.ivRestaurantImage.loadImage(pointOfService.getBusinessLogo(NewBusinessLogoFormat.FORMAT_Store_Images))
        // The score is passed to format with 1 as its argument before it is shown in the rating
        // view.
        binding.restaurantRating.tvRestaurantRaiting.text = pointOfService.score.format(1)

        // An open business hides the closed mask, clock, promo tag and hours. A closed one shows
        // the mask, clock and hours. The promo tag is not changed in that case.
        if (pointOfService.isOpenNow()) {
            binding.maskBusinessClosed.gone()
            binding.icClock.gone()
            binding.tvPromoTag.gone()
            binding.tvRestaurantServiceTime.gone()
        } else {
            // Joins today's opening and closing hours with a dash and adds the suffix " hrs".
            binding.tvRestaurantServiceTime.text="${pointOfService.openingHourToday}-${pointOfService.closingHourToday} hrs"
            binding.maskBusinessClosed.visible()
            binding.icClock.visible()
            binding.tvRestaurantServiceTime.visible()
        }
    }
}

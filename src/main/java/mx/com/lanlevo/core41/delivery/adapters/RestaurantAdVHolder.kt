/*
 * Shows one promoted restaurant as a short card, copying each PromoRestaurantItemVM field into
 * views taken from the binding's nested base layout.
 */
package mx.com.lanlevo.core41.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding
import mx.com.lanlevo.core41.delivery.loadImage

class RestaurantAdVHolder(
    itemView: DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBinding
) : RecyclerView.ViewHolder(itemView.root) {
    val root = itemView.root
    /**
     * The view references are looked up once, at construction, so bind only assigns text and loads
     * the image.
     */
    private val image = itemView.base.ivRestaurantImage
    private val name = itemView.base.tvRestaurantName
    private val foodType = itemView.base.tvRestaurantFoodType
    private val serviceTime = itemView.base.tvRestaurantServiceTime
    private val raiting = itemView.base.restaurantRating.tvRestaurantRaiting
    private val promoTag = itemView.base.tvPromoTag

    fun bind(data: PromoRestaurantItemVM) {
        name.text = data.name
        // The description field fills the food-type label.
        foodType.text = data.description
        serviceTime.text = data.time
        raiting.text = data.rating
        promoTag.text = data.promoTag
        // urlImage is typed Any and passed to loadImage unchanged.
        image.loadImage(data.urlImage)
    }
}

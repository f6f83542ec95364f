/*
 * Display values for one promoted restaurant, read by RestaurantAdVHolder.bind.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class PromoRestaurantItemVM(
    val name: String,
    val description: String,
    val urlImage: Any,
    val time: String,
    val rating: String,
    val promoTag: String,
    val id: String
)

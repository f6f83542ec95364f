package mx.com.lanlevo.core41.delivery.adapters

/**
 * ViewModel class for promo dish ad
 */
data class PromoDishItemVM(
    val businessId: String,
    val dishAdId: String,
    val urlDishImage: Any,
    val urlRestaurantLogo: Any? = null
)

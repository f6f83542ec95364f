/*
 * Holds display data for one delivery menu row; isCategory is false unless passed explicitly.
 */
package mx.com.lanlevo.core41.delivery.adapters

data class DeliveryMenuItemVM(
        val dishId: String,
        val dishName: String,
        val dishDescription: String,
        val specialFeature: String,
        val price: Float,
        val urlImage: Any,
        val type: String,
        val isCategory: Boolean = false
)

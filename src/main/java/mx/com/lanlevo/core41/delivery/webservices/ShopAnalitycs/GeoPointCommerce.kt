package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName as c_2

/**
 * Coordinates are Int, unlike GeoPoint's Double, so fractional values cannot be kept.
 */
data class GeoPointCommerce(
        @c_2("latitude") var latitude: Int? = null,
        @c_2("longitude") var longitude: Int? = null
)

package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both coordinates default to null, so GeoPoint() holds no position.
 */
data class GeoPoint(
        @c_2("latitude") val latitude: Double? = null,
        @c_2("longitude") val longitude: Double? = null
)

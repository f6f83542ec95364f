/*
 * Gson-mapped commerce coordinates held as mutable nullable Ints, unlike the Double-based
 * GeoPoint.
 */
package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName

data class GeoPointCommerce(
        @SerializedName("latitude") var latitude: Int? = null,
        @SerializedName("longitude") var longitude: Int? = null
)

/*
 * Gson-mapped latitude and longitude pair; both are nullable Doubles and default to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs

import com.google.gson.annotations.SerializedName

data class GeoPoint(
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
)

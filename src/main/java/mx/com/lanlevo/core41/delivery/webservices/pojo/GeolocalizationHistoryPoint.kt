/*
 * One geolocation history point, a fecha string with a latitude and a longitude, each marked
 * @Expose for Gson under its own JSON key.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeolocalizationHistoryPoint(
    @Expose
    @SerializedName("fecha")
    val fecha: String,
    @Expose
    @SerializedName("latitud")
    val latitud: Double,
    @Expose
    @SerializedName("longitud")
    val longitud: Double,
)

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * No field is nullable or has a default, so all three are required.
 */
data class GeolocalizationHistoryPoint(
    @a_2
    @c_2("fecha")
    val fecha: String,
    @a_2
    @c_2("latitud")
    val latitud: Double,
    @a_2
    @c_2("longitud")
    val longitud: Double,
)

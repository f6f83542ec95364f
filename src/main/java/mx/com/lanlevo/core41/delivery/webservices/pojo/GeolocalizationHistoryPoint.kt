package mx.com.lanlevo.core41.delivery.webservices.pojo

import zf.a_2
import zf.c_2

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

/*
 * Holds the JSON body of a messenger detail reply, which Gson maps onto properties through the key
 * in each SerializedName annotation. Several properties have English names while their keys stay
 * Spanish, so renaming a property is harmless but editing a key string breaks parsing.
 */
package mx.com.lanlevo.core41.delivery.webservices.messenger

import mx.com.lanlevo.core41.delivery.webservices.pojo.GeolocalizationHistoryPoint
import mx.com.lanlevo.core41.delivery.webservices.pojo.Messenger
import mx.com.lanlevo.core41.delivery.webservices.pojo.Vehicle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, but Gson builds this class without calling its
 * constructor, so a missing key can leave a property null.
 */
data class MessengerDetailResponse(
    @Expose @SerializedName("description")
    val description: String,
    @Expose @SerializedName("fechaUltimaActualizacion")
    val fechaUltimaActualizacion: String,
    @Expose @SerializedName("historialGeolocalizacion")
    val geolocalizationHistory: List<GeolocalizationHistoryPoint>,
    @Expose @SerializedName("latitud")
    val latitud: Double,
    @Expose @SerializedName("longitud")
    val longitud: Double,
    @Expose @SerializedName("mensaje")
    val mensaje: String,
    @Expose @SerializedName("ordenTrabajo")
    val ordenTrabajo: Int,
    @Expose @SerializedName("usuario")
    val messenger: Messenger,
    @Expose @SerializedName("vehiculo")
    val vehicle: Vehicle,
    @Expose @SerializedName("driver")
    val driver: String,
)

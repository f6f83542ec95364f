package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * Contenedor de una ubicación.
 *
 * @see [GeoLocation]
 *
 * @property location la ubicación.
 */
class LocationHolder {

    /**
     * The JSON key stays "location" even if the property is renamed. When the key is absent, the
     * GeoLocation() default set here is kept.
     */
    @SerializedName("location")
    var location: GeoLocation = GeoLocation()
}

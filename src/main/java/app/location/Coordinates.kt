package app.location

import com.google.android.gms.maps.model.LatLng

/** A point on the map; latLng is the same point as the map library takes it. */
data class Coordinates(val latitude: Double, val longitude: Double) {
    val latLng: LatLng get() = LatLng(latitude, longitude)
}

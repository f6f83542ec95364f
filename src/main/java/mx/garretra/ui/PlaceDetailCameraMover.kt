/*
 * Fetches details for a chosen place prediction through the supplied getPlaceDetail, running it in
 * the receiver scope, and then moves the map camera to the resolved coordinates.
 */
package mx.garretra.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

suspend fun CoroutineScope.moveCameraToPlace(
    place: GooglePlacePrediction,
    getPlaceDetail: suspend (CoroutineScope, String) -> TPDeliveryAddress,
    cameraPositionState: CameraPositionState
) {
    // A null or empty placeId returns early, so neither the lookup nor the camera move happens.
    val address = getPlaceDetail(this, place.placeId?.takeIf { it.isNotEmpty() } ?: return)
    // A zero latitude means the place detail could not be resolved
    if (address.lat != 0.0) {
        val latLng = GeoPoint2(address.lat, address.lng).latLng
        // move jumps straight to the target at zoom 18, with no animation.
        cameraPositionState.move(
            update = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
        )
    }
}

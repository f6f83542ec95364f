/*
 * Looks up an address for the camera's current target coordinates through the supplied getAddress
 * and hands the address's first line to onTextChanged.
 */
package mx.garretra.ui

import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

suspend fun loadCameraAddress(
    scope: CoroutineScope,
    getAddress: suspend (CoroutineScope, Double, Double) -> TPDeliveryAddress,
    cameraPositionState: CameraPositionState,
    onTextChanged: (String) -> Unit
) {
    val address = getAddress(
        scope,
        cameraPositionState.position.target.latitude,
        cameraPositionState.position.target.longitude
    )
    // A zero latitude means no address was resolved for the camera target
    if (address.lat != 0.0) {
        // When the check fails, nothing is reported, so the caller's text keeps its previous
        // value.
        onTextChanged(address.line1)
    }
}

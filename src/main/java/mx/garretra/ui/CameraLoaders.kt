package mx.garretra.ui

import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

/** Moves the map camera onto a picked place: [moveCameraToPlace] under the name the picker calls. */
suspend fun CoroutineScope.placeDetailCameraMover(
    place: GooglePlacePrediction,
    getPlaceDetail: suspend CoroutineScope.(String) -> TPDeliveryAddress,
    cameraPositionState: CameraPositionState
) = moveCameraToPlace(place, getPlaceDetail, cameraPositionState)

/** Loads the address at the camera centre: [loadCameraAddress] under the name the picker calls. */
suspend fun CoroutineScope.cameraAddressLoader(
    getAddress: suspend CoroutineScope.(Double, Double) -> TPDeliveryAddress,
    cameraPositionState: CameraPositionState,
    onTextChanged: (String) -> Unit
) = loadCameraAddress(this, getAddress, cameraPositionState, onTextChanged)

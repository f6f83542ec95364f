/*
 * Shows a Google map with a destination marker, an optional technician marker and an optional
 * route line, all fed by state the caller owns. Reading both location values during composition
 * makes this function recompose when either changes, and a LaunchedEffect keyed on both then moves
 * the camera. The camera state is saveable, so its starting position (the destination at zoom 15)
 * is used only when nothing was saved. Route points come from a SnapshotStateList, so adding or
 * clearing points redraws the line.
 */
package mx.melvotor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.TotalPlay.totalplay.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.com.client.maps.route.MarkerHelper
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import kotlin.math.roundToInt

@Composable
fun TrackingMap(
    destination: MutableState<GeoPoint2>,
    technician: MutableState<GeoPoint2?>,
    routeState: SnapshotStateList<GeoPoint2>
) {

    // Zoom is clamped between 10 and 20, and remember keeps the same properties object across
    // recompositions.
    val mapProperties = remember {
        mutableStateOf(MapProperties(maxZoomPreference = 20f, minZoomPreference = 10f))
    }

    // Both locations are read on every composition
    val technicianLocationState = technician.value
    val destinationState = destination.value
    val context = LocalContext.current
    val metrics = LocalContext.current.resources.displayMetrics

    // All ten positional flags are false, and this object is built again on each composition.
    val mapUiSettings = MapUiSettings(false, false, false, false, false, false, false, false, false, false)

    // The initializer runs only when no saved state exists, so a restored camera keeps its last
    // position until the effect below moves it.
    val cameraPositionState = rememberSaveable(
        saver =  CameraPositionState.Saver
    ) {
        CameraPositionState()
            .apply {
                position =  CameraPosition.fromLatLngZoom(destinationState.latLng, 15f)
            }
    }
    // Fit the technician and the destination in view
    LaunchedEffect(key1 = technicianLocationState, key2 = destinationState) {
        // The keys are the current locations, so every update refits the camera.
        technicianLocationState?.let {
            val bounds = LatLngBounds.builder().include(it.latLng).include(destinationState.latLng).build()
            // The width is in pixels, so the bounds are fitted into a square box two thirds of
            // the screen width with 50 px padding.
            val padding = (metrics.widthPixels / 1.5).roundToInt()
            // On a 1080 px wide screen the size is 720, so the bounds fit a 720 by 720 px box with
            // 50 px of padding. With no technician, the fallback centers on the destination at
            // zoom 15.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding, padding, 50)
            // move applies the update at once, without animation.
            cameraPositionState.move(cameraUpdate)
        } ?: cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(destinationState.latLng, 15f))
    }

    GoogleMap(
        cameraPositionState = cameraPositionState,
        properties = mapProperties.value,
        uiSettings = mapUiSettings
    ) {
        Marker(
            state = rememberMarkerState(key = destinationState.latLng.toString(), position = destinationState.latLng),
            anchor = Offset(0.5f, 0.5f),
            icon = MarkerHelper.getMarkerIconFromRes(context, R.drawable.seguimiento__pin_end),
            title = "Destino",
        )

        technicianLocationState?.let {
            Marker(
                state = rememberMarkerState(key = it.latLng.toString(), position = it.latLng),
                anchor = Offset(0.5f, 0.5f),
                icon = MarkerHelper.getMarkerIconFromRes(context, R.drawable.seguimiento__pin_start),
                title = "Técnico",
            )
        }

        // An empty list draws no line; otherwise each point is converted to LatLng on every
        // recomposition.
        if (routeState.isNotEmpty()) {
            val points = routeState.map { it.latLng }
            Polyline(
                points = points,
                color = AppColors.highLight01
            )
        }

    }
}

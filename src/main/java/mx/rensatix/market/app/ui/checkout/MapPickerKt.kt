/*
 * Provides two checkout map screens built on the Google Maps Compose library. LocationPicker lets
 * the user pan the map under a fixed center pin. A camera effect reports the target coordinates
 * through onLocationChange and toggles whether the caller-owned addressState is shown above the
 * pin. DeliveryRouteMap draws delivery address, market and courier markers plus a route polyline.
 * It starts centered on the courier or, failing that, the market, and re-centers as the courier's
 * position changes. Both screens share mapUiSettings and a 10 to 20 zoom range, and both draw
 * markers through MapMarker, which rasterizes drawables via createMarkerIcon.
 */
package mx.rensatix.market.app.ui.checkout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.strings.StringDecoder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PlaceResult
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import app.theme.AppTheme.AppTheme
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2

// Configuración de controles compartida por los mapas de esta pantalla
val mapUiSettings = MapUiSettings(false, false, false, false, true, true, false, false, true, true)

/**
 * Selector de dirección usando mapa
 */
@Composable
fun LocationPicker(
    lat:Double = 19.432642,
    lon:Double = -99.133302,
    placeDetail: MutableState<PlaceResult>,
    onBackClik: ()-> Unit,
    addressState: MutableState<DeliveryAddress>,
    onLocationChange: (Double,Double) ->  Unit,
    onConfirmLocation: () -> Unit,
) {

    // Controla si se muestra la dirección sobre el pin
    val showAddress = remember { mutableStateOf<Boolean>(true) }

    // rememberSaveable keeps the camera across recreation, so its initializer runs only on first
    // composition and later changes to placeDetail do not recenter the map.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            // Starts at the coordinates in placeDetail's geometry at zoom 15.
            position = CameraPosition.fromLatLngZoom(LatLng(placeDetail.value.geometry.location.lat, placeDetail.value.geometry.location.lng), 15f)
        }
    }

    // Limits zoom to between 10 and 20, so the user cannot zoom out past the city-level view.
    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                maxZoomPreference = 20f,
                minZoomPreference = 10f)
        )
    }

    // Keyed on isMoving, this effect restarts each time the camera starts or stops. In a drag, the
    // start runs with isMoving true and lands in the else branch, hiding the address. The stop
    // runs with isMoving false and reason GESTURE, so the new target is reported. On first display
    // the reason is NO_MOVEMENT_YET, so the starting point is reported too.
    LaunchedEffect(cameraPositionState.isMoving) {
        // Only gesture-driven moves count as the user choosing a point; a camera that stops after
        // a programmatic move falls to the else branch and keeps the address hidden.
        if(!cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            // EL USUARIO MOVIO LA CAMARA
            if (cameraPositionState.position.target.latitude != 0.0) {
                // en cada cambio se debe mostrar la sección del address
                showAddress.value = true
                // Hands the settled center to the caller, which is expected to refresh
                // addressState for the label above the pin.
                onLocationChange(cameraPositionState.position.target.latitude, cameraPositionState.position.target.longitude)
            }
        }
        else if(cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.NO_MOVEMENT_YET) {
            // en cada cambio se debe mostrar la sección del address
            showAddress.value = true
            // Reports the initial center without the zero-latitude check applied to gestures.
            onLocationChange(cameraPositionState.position.target.latitude, cameraPositionState.position.target.longitude)
        }
        else{
            // Hides the address while the camera moves, so a stale street is not shown for a point
            // that is still changing.
            showAddress.value = false
        }
    }

    // Children are stacked in order, so the map is at the bottom and the back button, pin and
    // bottom controls are drawn over it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Shares cameraPositionState with the effect above, so user gestures on the map are what
        // drive isMoving and the reported target.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            uiSettings = mapUiSettings,
        )

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // A 40dp circle with elevation, holding the back control at the top-left corner.
            Surface(
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp)
                    .size(40.dp),
                shape = RoundedCornerShape(50.dp),
                elevation = 4.dp
            ) {
                // Both this row and the inner backButton call onBackClik, so tapping anywhere in
                // the 30dp area goes back.
                Row(
                    modifier = Modifier
                        .clickable(onClick = {
                            onBackClik()
                        })
                        .background(AppColors.restrictedModalReturnBtn)
                        .size(30.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    backButton(
                        backButton = {
                            onBackClik()
                        },
                        tint = AppColors.nigthNormal,
                        true
                    )
                }
            }

        }

        //PIN DE CONTROL DE DIRECIONES
        Column(
            modifier = Modifier
                .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            Surface(
                modifier = Modifier
                    .padding(start = 50.dp, top = 0.dp, end = 50.dp, bottom = 0.dp),
                shape = RoundedCornerShape(32.dp),
                elevation = 0.dp
            ) {
                Row(
                    modifier = Modifier
                        .background(AppColors.lightPrimary),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the street when visible, or, if street is null, next prefixed with a
                    // space. While the camera moves, it shows the decoded placeholder instead. One
                    // line only, so long addresses are cut.
                    Text(
                        text = if(showAddress.value) addressState.value.street ?: " ${addressState.value.next}" else StringDecoder.decrypt("125166"),
                        modifier = Modifier
                            .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        maxLines = 1,
                        minLines = 1
                    )
                }
            }

            // The pin is a static image over the map center; the chosen location is the camera
            // target, not a map marker.
            Image(painter = painterResource(id = R.drawable.img_map_pin_notch), contentDescription = StringDecoder.decrypt("125266"))
        }

        // Fills the whole box with bottom arrangement, pushing the hint and confirm button to the
        // bottom edge above the map.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fixed 34dp-high rounded chip telling the user to move the pin.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                        .background(
                            AppColors.restrictedModalReturnBtn, shape = RoundedCornerShape(25.dp)
                        )
                        .height(34.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    titleText(
                        text = stringResource(id = R.string.move_the_pin_for_more_precision),
                        style = AppTextStyles.semiBold_14_C.copy(
                            color = AppColors.nigthNormal
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Confirms the currently shown addressState; the coordinates were already passed
            // earlier through onLocationChange.
            Button(
                onClick = {
                    onConfirmLocation()
                },
                shape = RoundedCornerShape(32.dp), // 32dp curvas
                enabled = addressState.value.street?.length ?: 0 >= 3,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.highLight01,
                    disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                )
            ) {
                titleText(
                    text = stringResource(id = R.string.confirm_location),
                    style = AppTextStyles.bold_12.copy(
                        color = AppColors.BlackScaleGrayHigh
                    )
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Returns null when the resource cannot be loaded; a Marker given a null icon uses the map's
 * default marker.
 */
fun createMarkerIcon(context: Context, iconResourceId: Int): BitmapDescriptor? {
    val drawable: Drawable? = ContextCompat.getDrawable(context, iconResourceId)
    if (drawable == null) {
        return null
    }
    // The size is in pixels, not dp, so the icon's physical size varies with screen density.
    val size = 80
    // A drawable draws into its bounds, which start empty, so without this nothing would be
    // painted.
    drawable.setBounds(0, 0, size, size)

    // ARGB_8888 keeps the alpha channel so the icon's transparent areas stay transparent on the
    // map.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Must be called inside GoogleMap content. A new MarkerState is created on each composition, so
 * the marker sits at whatever position is passed in that pass.
 */
@Composable
fun MapMarker(context: Context, position: LatLng, title: String, @DrawableRes iconResourceId: Int) {

    val icon = createMarkerIcon(context, iconResourceId)

    Marker(
        state = MarkerState(position = position),
        title = title,
        icon = icon
    )
}


/**
 * The courier, market and address points may be null and are drawn at (0,0) in that case. The
 * route list is snapshot state, so appending points recomposes and redraws the polyline.
 */
@Composable
fun DeliveryRouteMap(
    deliverman: GeoPoint2?,
    marketCoords: GeoPoint2?,
    deliveryAddressCoords: GeoPoint2?,
    route: SnapshotStateList<GeoPoint2>
) {

    // Si el repartidor no tiene coordenadas se enfoca el comercio
    val focusCamera = if(deliverman?.latLng == null || (deliverman?.latLng?.latitude == 0.0 && deliverman?.latLng?.longitude == 0.0)) marketCoords else deliverman
    // The initial target comes from focusCamera. For example, a courier at (0.0, 0.0) counts as
    // having no position, so the market is used. Callers must provide coordinates for at least one
    // of the two, since a null latLng here throws.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            // Zoom 15 matches the picker's starting zoom.
            position = CameraPosition.fromLatLngZoom(focusCamera?.latLng!!, 15f)
        }
    }

    val mapProperties = remember {
        mutableStateOf(
            MapProperties(
                maxZoomPreference = 20f,
                minZoomPreference = 10f)
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            uiSettings = mapUiSettings,
        ) {
            // Missing coordinates fall back to (0,0), so the marker is still placed rather than
            // omitted.
            MapMarker(LocalContext.current, deliveryAddressCoords?.latLng ?: LatLng(0.0,0.0), StringDecoder.decrypt("125186"), R.drawable.ic_tracking_home)
            MapMarker(LocalContext.current, marketCoords?.latLng ?: LatLng(0.0,0.0), StringDecoder.decrypt("125187"), R.drawable.ic_tracking_commerce)

            // Centra la cámara en el repartidor
            LaunchedEffect(deliverman?.latLng) {
                // Re-reads the courier position inside the effect, which restarts whenever the
                // courier's latLng changes.
                val target = deliverman?.latLng
                // Applies the same rule as focusCamera: null or exactly (0,0) means no courier
                // position, and the camera stays where it is.
                if (target != null && !(target.latitude == 0.0 && target.longitude == 0.0)) {
                    // move jumps instantly instead of animating, so rapid position updates do not
                    // queue up animations.
                    cameraPositionState.move(CameraUpdateFactory.newLatLng(target))
                }
            }

            // Declared after the effect and the other markers, with the same (0,0) fallback when
            // the courier has no coordinates.
            MapMarker(LocalContext.current, deliverman?.latLng ?: LatLng(0.0,0.0), StringDecoder.decrypt("125189"), R.drawable.ic_tracking_deliverman)

            // The polyline is skipped for an empty route; each GeoPoint2 is converted to its
            // LatLng in order.
            if (route.isNotEmpty()) {
                Polyline(points = route.map { it.latLng }, color =  AppColors.highLight01)
            }
        }
    }
}

@Preview
@Composable
fun MapPickerPreview() {
    // The theme wraps no content, so the preview renders an empty themed area.
    AppTheme {
    }
}

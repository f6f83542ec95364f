package mx.garretra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.braretro.mobile.cardpay.getActivity
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.elvevo.app.cardpay.ui.listitem.drawScrollbar
import mx.talrolor.mobile.cardpay.ui.theme.LightBg0
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.ExtraBold_15_C
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_15_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import app.util.AppUtils
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText as RegularText

//region const
val enabledMapUiSettings =
    MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = true,
        scrollGesturesEnabled = true,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = true,
        zoomGesturesEnabled = true,
    )

/**
 * Every gesture and the zoom controls are off, so the camera cannot be moved while this is
 * applied.
 */
val disabledMapUiSettings =
    MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        rotationGesturesEnabled = false,
        scrollGesturesEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = false,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false,
    )
//endregion

//region looksAddress
/**
 * A search and address selection UI.
 *
 * @param onCloseClick Callback to handle the close/cancel event.
 * @param placePredictionList List of place predictions to display.
 * @param addressState State value representing the typed address.
 * @param addressHint String hint text for the address search field.
 * @param checkingCoverage Boolean to update the UI when the coverage check is running.
 * @param isEditionEnabled Boolean to enable or disable editing.
 * @param onTextChanged Callback to handle text field changes.
 * @param onPlaceClick Callback to handle when a place is selected.
 */
@Composable
private fun addressSearchContent(
    onCloseClick: () -> Unit,
    placePredictionList: SnapshotStateList<GooglePlacePrediction>,
    addressState: MutableState<String>,
    addressHint: String = stringResource(id = R.string.screen_map__address),
    checkingCoverage: Boolean,
    isEditionEnabled: Boolean,
    onTextChanged: (String) -> Unit,
    onPlaceClick:(GooglePlacePrediction) -> Unit
) {
    // This state is shared by the LazyColumn and the scrollbar so that the scrollbar tracks the
    // list position.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon has no enabled condition, so it stays clickable while coverage is being
        // checked.
        Icon(
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = onCloseClick),
            painter = painterResource(id = R.drawable.icn_back),
            contentDescription = StringDecoder.decode("119419"),
            tint = MaterialTheme.colors.tpPrimary
        )
        TitleText(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.screen_map__where),
            style = Bold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
            minLines = 1,
            maxLines = 3
        )
        //! TextField
        TextField(
            value = addressState.value,
            onValueChange = onTextChanged,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            enabled = !checkingCoverage && isEditionEnabled,
            textStyle = Medium_16_L,
            label = {
                TitleText(
                    text = addressHint,
                    style = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                    minLines = 1,
                    maxLines = 1
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search,
            ), colors = androidx.compose.material.TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.tpSecondary,
                focusedIndicatorColor = MaterialTheme.colors.tpSecondary
            )
        )
        //! Search Result
        if (placePredictionList.isNotEmpty()) {
            val scrollbarModifier = Modifier
                .let {
                    // The scrollbar is only added above two predictions, the same threshold that
                    // selects the tallest list height.
                    if (placePredictionList.size > 2) {
                        it.drawScrollbar(listState, false, thickness = 12.dp)
                    } else {
                        it /*don't do anything*/
                    }
                }
            // The list grows with the number of predictions
            val listHeight = Medium_15_L.fontSize * when {
                // The height grows in three steps with the prediction count: 8, 16 or 20 times the
                // font size, divided by 3. For example, a 15 sp font with three or more
                // predictions gives 15 × 20 / 3 = 100 sp. That is converted to dp below, so it
                // follows the user's font scale, and 16 dp is added.
                placePredictionList.size > 2 -> 20
                placePredictionList.size > 1 -> 16
                else -> 8
            } / 3
            // The height is fixed, so any predictions beyond it are reached by scrolling.
            LazyColumn(
                modifier = Modifier
                    .height(with(LocalDensity.current) { listHeight.toDp() + 16.dp })
                    .then(scrollbarModifier)
                    .padding(bottom = 8.dp),
                state = listState,
                contentPadding = PaddingValues(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The list is built by count, and each item receives the whole prediction list
                // plus the shared checkingCoverage flag.
                items(placePredictionList.size) {
                    PlacePredictionItem(placePredictionList, checkingCoverage, onPlaceClick, it)
                }
            }
        }
    }
}
//endregion

//region looksMap
/**
 * A map with a bottom UI that allows the user to check with the selected address.
 *
 * @param onCloseClick Callback to handle the close/cancel event.
 * @param placePredictionList List of place predictions to display.
 * @param addressState The state of the address in the text field. This state is also used to
 *   enable or disable the validation button.
 * @param addressHint String hint text for the address search field.
 * @param checkingCoverage Boolean to update the UI when the coverage check is updating.
 * @param isEditionEnabled Boolean to enable or disable the text field edition and the map gestures.
 * @param onTextChanged Callback to handle text field changes.
 * @param initialCoordinates The [GeoPoint2] object with the current address coordinates. If null, the view uses the current location.
 * @param currentLocation The current location in case the coordinates is null.
 * @param checkCoverage Callback to perform the coverage verification.
 * @param showDot Boolean state to show or hide the blue dot. It is set when a place is selected.
 * @param zoomLevel The initial zoom level
 * @param getAddress Suspend function to get the centered position address.
 * @param getPlaceDetail Suspend function to get the place detail address of a [GooglePlacePrediction].
 */
@Composable
fun addressSearchContent(
    onCloseClick: () -> Unit,
    placePredictionList: SnapshotStateList<GooglePlacePrediction>,
    addressState: MutableState<String>,
    addressHint: String = stringResource(id = R.string.screen_map__address),
    checkingCoverage: Boolean,
    isEditionEnabled: Boolean,
    initialCoordinates: GeoPoint2?,
    currentLocation: GeoPoint2,
    onTextChanged: (String) -> Unit,
    checkCoverage: () -> Unit,
    showDot: MutableState<Boolean>,
    zoomLevel: Float = 15f,
    getAddress: suspend CoroutineScope.(Double, Double) -> TPDeliveryAddress,
    getPlaceDetail: suspend CoroutineScope.(String) -> TPDeliveryAddress
) {
    //! Maps
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        // This only runs when the camera state is first created. After a configuration change the
        // saved camera is restored instead, so later changes to initialCoordinates or
        // currentLocation do not move the camera.
        val coordinates = initialCoordinates?.latLng ?: currentLocation.latLng
        CameraPositionState().apply {
            // Both the starting target and the starting zoom are set here. Later camera moves come
            // from gestures or from a selected place.
            position = CameraPosition.fromLatLngZoom(coordinates, zoomLevel)
        }
    }
    // Zoom is kept between 10 and 20. It is remembered so the properties object is not rebuilt on
    // every recomposition.
    val mapProperties = remember {
        mutableStateOf(MapProperties(maxZoomPreference = 20f, minZoomPreference = 10f))
    }
    // This uses the same condition as the text field's enabled flag, so map gestures and typing
    // are locked and unlocked together.
    val mapUiSettings = if (!checkingCoverage && isEditionEnabled) {
        enabledMapUiSettings
    } else {
        disabledMapUiSettings
    }
    //! Logic when map address changed
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Choosing a prediction shows the dot, hides the keyboard and moves the camera to the place
    // detail. An empty or null description leaves the typed text as it is.
    val onPlaceClick: (GooglePlacePrediction) -> Unit = { placePrediction ->
        showDot.value = true
        AppUtils.hideActivityKeyboard(context.getActivity())
        if (!placePrediction.description.isNullOrEmpty()) {
            // The non-null assertion depends on the isNullOrEmpty check just above.
            onTextChanged(placePrediction.description!!)
        }
        scope.launch {
            // The camera move runs in the composition scope, so it is cancelled if this content
            // leaves the composition.
            placeDetailCameraMover(placePrediction, getPlaceDetail, cameraPositionState)
        }
    } //onPlaceClick
    // Once the camera stops above zoom 15, load the address at its center
    LaunchedEffect(cameraPositionState.isMoving) {
        // The effect restarts each time the camera starts or stops moving, and it loads only once
        // the camera is still. The check is strictly greater than 15, so a camera resting at the
        // default zoomLevel of 15 never triggers a load. The load runs in the effect's scope,
        // so a new camera movement cancels a request already in flight.
        if (!cameraPositionState.isMoving && cameraPositionState.position.zoom > 15) {
            cameraAddressLoader(
                getAddress,
                cameraPositionState,
                onTextChanged
            )
        }
    }
    // Later children are drawn on top: first the map, then the centre dot, then the search panel,
    // and finally the bottom button or progress indicator.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = mapProperties.value,
            uiSettings = mapUiSettings
        )

        // Location dot over the map center
        if (showDot.value) {
            // The dot is drawn at the centre of the box and only appears after a place has been
            // chosen. Its empty contentDescription gives it no spoken label.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                imageVector = Icons.Filled.MyLocation,
                contentDescription = "",
                tint = HighLight01
            )
        }
        // The search panel receives the wrapped onPlaceClick, so a tap on a prediction also moves
        // the camera and shows the dot.
        addressSearchContent(
            onCloseClick,
            placePredictionList,
            addressState,
            addressHint,
            checkingCoverage,
            isEditionEnabled,
            onTextChanged,
            onPlaceClick
        )
        // While the check runs, the progress indicator takes the button's place, so the check
        // cannot be started again. Otherwise the button is enabled only when the address is longer
        // than 10 characters; exactly 10 characters keeps it disabled.
        if (checkingCoverage) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally), color = HighLight01
                )
                TitleText(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally),
                    minLines = 1,
                    maxLines = 1,
                    text = stringResource(R.string.relocation__validating_availability),
                    style = Medium_16_C.copy(color = tpPrimary)
                )
            }
        } else {
            //! Button
            Button(
                onClick = checkCoverage, modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(32.dp),
                enabled = addressState.value.length > 10,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                )
            ) {
                RegularText(
                    modifier = Modifier.padding(4.dp),
                    text = stringResource(R.string.screen_map__revise_insurance),
                    minLines = 1,
                    maxLines = 1,
                    style = ExtraBold_15_C.copy(color = LightBg0)
                )
            }

        }
    }
}
//endregion

@Composable
fun addressSearchContent(
    onCloseClick: () -> Unit,
    placePredictionList: SnapshotStateList<GooglePlacePrediction>,
    addressState: MutableState<String>,
    addressHint: String = stringResource(id = R.string.screen_map__address),
    checkingCoverage: Boolean,
    isEditionEnabled: Boolean,
    relocationVM: DeliveryAddressViewModel,
    initialCoordinates: GeoPoint2?,
    onTextChanged: (String) -> Unit,
    checkCoverage: () -> Unit,
    showDot: MutableState<Boolean>,
    zoomLevel: Float = 15f,
) {
    // This adapts the view model to the lambda-based overload. currentLocation is read on each
    // recomposition but is only used when the camera state is first created.
    addressSearchContent(
        onCloseClick = onCloseClick,
        placePredictionList = placePredictionList,
        addressState = addressState,
        addressHint = addressHint,
        checkingCoverage = checkingCoverage,
        isEditionEnabled = isEditionEnabled,
        initialCoordinates = initialCoordinates,
        currentLocation = relocationVM.currentLocation,
        onTextChanged = onTextChanged,
        checkCoverage = checkCoverage,
        showDot = showDot,
        zoomLevel = zoomLevel,
        getAddress = { lat, lng -> relocationVM.getAddress(lat, lng) },
        getPlaceDetail = { placeId ->
            relocationVM.getPlaceDetail(placeId)
        }
    )
}

/** The address search list under the names its preview (AddressFieldContent) passes. */
@Composable
internal fun addressSearchContentDefaults(
    navigateBack: () -> Unit,
    suggestions: SnapshotStateList<GooglePlacePrediction>,
    address: MutableState<String>,
    placeholderText: String,
    isLoadingSuggestions: Boolean,
    isLoadingCoordinates: Boolean,
    onAddressChange: (String) -> Unit,
    selectPlace: (GooglePlacePrediction) -> Unit
) = addressSearchContent(navigateBack, suggestions, address, placeholderText, isLoadingSuggestions,
    !isLoadingCoordinates, onAddressChange, selectPlace)

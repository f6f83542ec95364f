/*
 * Lets the user choose an address either by typing into a search field that shows place
 * predictions or by panning a Google map. When the camera comes to rest zoomed in past 15, the map
 * centre is reverse-geocoded into the address text. Tapping a prediction copies its description
 * into the text and moves the camera to that place. The shared geocodeJob is cancelled whenever
 * the camera starts a new move or the user types, so a late geocode result cannot overwrite newer
 * input. While isLoading is true, map gestures and the text field are disabled and a progress
 * message replaces the coverage button.
 */
package app.address

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.relocation.RelocationViewModel
import app.theme.AppColors.accentColor
import app.theme.AppColors.backgroundColor
import app.theme.AppTheme2.bold16Center
import app.theme.AppTheme2.bold20Left
import app.theme.AppColors.darkTextColor
import app.theme.AppColors.errorColor
import app.theme.AppTheme2.medium15Left
import app.theme.AppTheme2.medium16Left
import app.theme.AppColors.mutedColor
import app.theme.AppTheme2.semiBold16RightTinted
import app.ui.drawScrollbar
import app.ui.styledText
import com.TotalPlay.totalplay.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

// map interaction while the user may pick a location
val defaultMapOptions = MapUiSettings(false, false, false, false, true, true, false, false, true, true)

// map interaction disabled while the coverage is being checked
val hiddenMapOptions = MapUiSettings(false, false, false, false, false, false, false, false, false, false)

/**
 * The caller owns the prediction list, the address text and the loading flag. This function only
 * reads addressState and routes every text change through onTextChanged, whether the text comes
 * from typing, reverse geocoding or a prediction tap.
 */
@Composable
fun MapScreen(
    onCloseClick: () -> Unit,
    placePredictionList: SnapshotStateList<GooglePlacePrediction>,
    addressState: MutableState<String>,
    isLoading: Boolean,
    relocationVM: RelocationViewModel,
    onTextChanged: (String) -> Unit,
    checkCoverage: () -> Unit,
) {
    // The camera is saved with CameraPositionState.Saver so it survives configuration changes. The
    // initializer runs only on first creation, so later changes to relocationVM.currentLocation do
    // not recentre the map. The starting zoom of 10 equals the minimum zoom preference.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(relocationVM.currentLocation.latLng, 10f)
        }
    }

    // The zoom is clamped to the range 10 to 20. The state is remembered once and never reassigned
    // here, so these properties stay fixed for the life of the screen.
    val properties by remember { mutableStateOf(MapProperties(maxZoomPreference = 20f, minZoomPreference = 10f)) }
    // Recomposition swaps the whole settings object each time isLoading flips.
    val uiSettings = if (isLoading) hiddenMapOptions else defaultMapOptions

    // Set to true only by a prediction tap and never reset in this function, so the centre marker
    // stays visible after the first tap.
    val showMyLocation = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Holds the most recent reverse-geocode coroutine so that both the camera effect and the text
    // field can cancel it.
    val geocodeJob = remember { mutableStateOf<Job?>(null) }
    val colors = MaterialTheme.colors

    // await for change location when finished move map
    LaunchedEffect(key1 = cameraPositionState.isMoving) {
        // The effect restarts on every flip of isMoving, at both the start and the end of a move.
        // Cancelling first stops a geocode launched for an earlier resting position from writing
        // text after the map has moved again.
        geocodeJob.value?.cancel()
        // Geocoding runs only once the camera has stopped and the zoom is strictly above 15. The
        // initial zoom of 10 never triggers it, while the zoom of 18 used after a prediction tap
        // does pass the check.
        if (!cameraPositionState.isMoving && cameraPositionState.position.zoom > 15) {
            // This job runs in the composition's scope, so it is cancelled explicitly when the
            // effect restarts or the user types.
            geocodeJob.value = coroutineScope.launch {
                // The target is read when the coroutine starts, so the coordinates are those of
                // the resting camera position that triggered it.
                val coords = relocationVM.reverseGeocode(cameraPositionState.position.target.latitude, cameraPositionState.position.target.longitude)
                // A result whose latitude is exactly 0.0 is dropped and leaves the address text
                // unchanged.
                if (coords.lat != 0.0)
                    onTextChanged(coords.line1)
            }
        }
    }

    // Children are layered in order: the map at the bottom, then the header column, then the
    // bottom button or progress area, and finally the centre marker drawn on top.
    Box(modifier = Modifier.fillMaxSize()) {

        GoogleMap(
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings
        )

        // The opaque background keeps the map from showing through the title, the field and the
        // prediction list.
        Column(Modifier.fillMaxWidth().background(colors.backgroundColor)) {
            Icon(
                painter = painterResource(id = R.drawable.icn_back),
                contentDescription = "",
                modifier = Modifier.padding(16.dp).clickable {
                    onCloseClick()
                },
                tint = colors.errorColor
            )
            styledText(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp).fillMaxWidth(),
                style = bold20Left.copy(
                    color = colors.errorColor
                ),
                text = stringResource(id = R.string.screen_map__where),
                maxLines = 3, minLines = 1
            )

            // The field is disabled while isLoading, and each edit cancels any pending geocode
            // before forwarding the text. A geocode that finishes later therefore cannot replace
            // what the user typed.
            TextField(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textStyle = medium16Left,
                value = addressState.value,
                enabled = !isLoading,
                onValueChange = {
                    geocodeJob.value?.cancel()
                    onTextChanged(it)
                },
                label = { Text(text = "") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = colors.accentColor,
                    focusedIndicatorColor = colors.accentColor,
                ),
            )

            // Nothing is laid out for an empty prediction list, so the map below stays visible.
            if (placePredictionList.isNotEmpty()) {
                // list height grows with the number of predictions
                var scrollBarModifier: Modifier
                // The height is the font size scaled by a factor and converted to dp, plus 16.dp.
                // For example, a 15.sp font at font scale 1.0 gives 15*8/3 = 40, so 40.dp + 16.dp
                // = 56.dp for a single prediction.
                var maxHeight = with(LocalDensity.current) { (medium15Left.fontSize * 8 / 3).toDp() } + 16.dp
                // With more than two predictions, a scrollbar is drawn and the height is capped at
                // 24/3 font-size units. With a 15.sp font that is 120 + 16 = 136.dp, and any
                // further items scroll.
                if (placePredictionList.size > 2) {
                    scrollBarModifier = Modifier.drawScrollbar(
                        listState,
                        false,
                        indicatorHeight = 12.dp
                    )
                    maxHeight = with(LocalDensity.current) { (medium15Left.fontSize * 24 / 3).toDp() } + 16.dp
                } else if (placePredictionList.size > 1) {
                    scrollBarModifier = Modifier
                    // Two predictions get 18/3 font-size units. With a 15.sp font that is 90 + 16
                    // = 106.dp, with no scrollbar.
                    maxHeight = with(LocalDensity.current) { (medium15Left.fontSize * 18 / 3).toDp() } + 16.dp
                } else {
                    scrollBarModifier = Modifier
                }

                LazyColumn(
                    contentPadding = PaddingValues(top = 8.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    state = listState,
                    modifier = Modifier
                        .height(maxHeight)
                        .then(scrollBarModifier)
                        .padding(bottom = 8.dp),
                ) {
                    // Items are addressed by index, and each item reads the snapshot list, so
                    // changes to the list recompose the rows.
                    items(placePredictionList.size) { index ->
                        val prediction = placePredictionList[index]
                        Row(
                            modifier = Modifier
                                .padding(start = 24.dp, end = 24.dp)
                                .clickable {
                                    // Taps are ignored while coverage is being checked, matching
                                    // the disabled map and text field.
                                    if (isLoading)
                                        return@clickable
                                    showMyLocation.value = true
                                    if (!prediction.description.isNullOrEmpty()) {
                                        // The text is updated only when the description is
                                        // non-empty. A prediction without a description can still
                                        // move the camera below.
                                        onTextChanged(prediction.description!!)
                                    }
                                    // This coroutine is not stored in geocodeJob, so typing does
                                    // not cancel a place lookup that is already in flight.
                                    coroutineScope.launch {
                                        val placeId = prediction.placeId
                                        // Without a placeId, the text may already have changed,
                                        // but the camera stays where it is.
                                        if (placeId.isNullOrEmpty())
                                            return@launch
                                        val gps = relocationVM.fetchPlaceDetail(prediction.placeId!!)
                                        // A latitude of exactly 0.0 is treated as no result.
                                        // Otherwise the camera jumps without animation to zoom 18,
                                        // which is above the 15 threshold used for reverse
                                        // geocoding.
                                        if (gps.lat != 0.0) {
                                            val latLng = LatLng(gps.lat, gps.lng)
                                            cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                                        }
                                    }
                                },
                            verticalAlignment = Alignment.Top,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.delivery_ic_address_location_black),
                                contentDescription = "",
                                modifier = Modifier.padding(top = 8.dp),
                                tint = colors.errorColor
                            )

                            styledText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp, 0.dp, 0.dp, 0.dp),
                                style = medium15Left.copy(color = colors.errorColor),
                                text = prediction.description,
                                maxLines = 2, minLines = 1
                            )
                        }
                    }
                }
            }
        }

        // While loading, a spinner and a validation message take the bottom slot. Otherwise the
        // coverage button appears, enabled only when the address is longer than 10 characters: 10
        // characters keep it disabled, while 11 enable it.
        if (isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(32.dp),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = mutedColor,
                )
                styledText(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.CenterHorizontally),
                    style = bold16Center.copy(color = darkTextColor),
                    maxLines = 1, minLines = 1,
                    text = stringResource(id = R.string.relocation__validating_availability),
                )
            }
        } else
            Button(
                onClick = { checkCoverage() },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(32.dp),
                enabled = addressState.value.length > 10,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = mutedColor,
                    disabledBackgroundColor = mutedColor.copy(alpha = 0.5f)
                )
            ) {
                // The button label is rendered from an empty string, so its visible content comes
                // only from this styled text call.
                styledText(
                    modifier = Modifier,
                    style = semiBold16RightTinted,
                    maxLines = 1, minLines = 1,
                    text = ""
                )
            }

        // Drawn last so it sits above the map and the overlays, centred in the Box. It appears
        // only after a prediction has been tapped.
        if (showMyLocation.value) {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                imageVector = Icons.Filled.MyLocation,
                contentDescription = "",
                tint = mutedColor
            )
        }

    }
}

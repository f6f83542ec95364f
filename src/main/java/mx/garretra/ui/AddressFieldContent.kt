/*
 * Renders the address search content with fixed inputs: a remembered address state, an empty
 * suggestion list, no loading indicators, and callbacks that ignore every event.
 */
package mx.garretra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource

import app.strings.StringDecoder
import com.TotalPlay.totalplay.R

@Composable
fun AddressFieldContent() {
    // remember keeps this state across recompositions, so the decoded starting text is built only
    // once.
    val address = remember { mutableStateOf(StringDecoder.decode("119281")) }
    addressSearchContentDefaults(
        navigateBack = NoOpCallback,
        suggestions = SnapshotStateList(),
        address = address,
        placeholderText = stringResource(R.string.screen_map__address),
        isLoadingSuggestions = false,
        isLoadingCoordinates = false,
        onAddressChange = NoOpStringCallback,
        selectPlace = NoOpPredictionCallback
    )
}

package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor

// Horizontal row of images; each item shares one saveable error flag.
@Composable
fun ImageGalleryRow(imgList: ArrayList<ImageDescriptor>) {
    // rememberSaveable keeps the flag across configuration changes and activity recreation. The
    // single flag is shared by every item, so one item setting it to true changes it for the whole
    // row.
    val stateError = rememberSaveable { mutableStateOf(false) }
    LazyRow(
        modifier = Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The count comes from imgList.size at composition time. ArrayList is not Compose state,
        // so adding or removing items in place does not recompose the row. An empty list renders
        // no items.
        items(count = imgList.size) { index ->
            ImageItemContent(imgList, stateError, index)
        }
    }
}

// Read and write accessors for Compose state held elsewhere in this file.

private fun readFloatState(state: State<Float>): Float {
    // Reading value during composition subscribes the caller, so it recomposes when this state
    // changes.
    return state.value
}

private fun readFirstBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSecondBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readThirdBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readFourthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readFifthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSixthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSeventhBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readSecondFloatState(state: State<Float>): Float {
    return state.value
}

private fun readThirdFloatState(state: State<Float>): Float {
    return state.value
}

private fun readEighthBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Assigning value causes every scope that read this state to recompose.
 */
private fun writeFirstBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeSecondBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeThirdBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeFourthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeFifthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeSixthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeSeventhBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun writeEighthBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

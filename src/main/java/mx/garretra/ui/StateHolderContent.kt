/*
 * Shows ReadyContent with the two no-op callbacks and three mutable states, each starting from a
 * decoded string, passed in that order.
 */
package mx.garretra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import app.strings.StringDecoder

@Composable
fun StateHolderContent() {
    ReadyContent(
        NoOpCallbackOne,
        NoOpCallbackTwo,
        mutableStateOf(StringDecoder.decode("119324")),
        mutableStateOf(StringDecoder.decode("119325")),
        mutableStateOf(StringDecoder.decode("119326"))
    )
}

/*
 * Keeps the curp text in remembered Compose state and passes its value and setter to
 * ValidateCurpScreen, so each setCurp call recomposes the screen with the new text.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.strings.StringVault

@Composable
internal fun ValidateCurpContent() {
    // Without remember, every recomposition would reset the text to this StringVault initial
    // value.
    val showCaptureCurp = remember { mutableStateOf(StringVault.getString("101331")) }
    ValidateCurpScreen(
        curp = showCaptureCurp.component1(),
        setCurp = showCaptureCurp.component2(),
        onNextClick = {},
        onBackClick = {},
    )
}

/*
 * Composable that inflates the WifiNoConnection view binding and runs the given callback when that
 * layout's next view is clicked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding

import app.ui.binding2.WifiNoConnectionBinding

@Composable
fun show(onSearchClick: () -> Unit) {
    AndroidViewBinding(WifiNoConnectionBinding::inflate) {
        // The update block can run again on recomposition, which resets the listener.
        wifiTotalplayNext.setOnClickListener { onSearchClick() }
    }
}

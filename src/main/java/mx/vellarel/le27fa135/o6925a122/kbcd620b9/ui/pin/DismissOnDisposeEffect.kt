/*
 * Runs the supplied callback once Compose disposes the effect that returned this result.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.runtime.DisposableEffectResult

class DismissOnDisposeEffect(private val onDismissed: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDismissed()
    }
}

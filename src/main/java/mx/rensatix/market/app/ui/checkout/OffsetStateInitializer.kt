/*
 * Singleton factory returning a fresh Float Compose state at 0f; each call yields a separate
 * instance.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Lambda para estado de offset
internal object OffsetStateInitializer : () -> MutableState<Float> {
    override fun invoke(): MutableState<Float> {
        return mutableStateOf(0f)
    }
}

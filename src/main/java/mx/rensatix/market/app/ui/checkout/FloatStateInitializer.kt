/*
 * Singleton factory that creates a new Float Compose state starting at 0f each time it is invoked.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Lambda para mutableStateOf
internal object FloatStateInitializer : () -> MutableState<Float> {
    override fun invoke(): MutableState<Float> {
        return mutableStateOf(0f)
    }
}

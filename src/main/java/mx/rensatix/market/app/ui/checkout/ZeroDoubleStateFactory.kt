/*
 * Singleton factory whose every invoke builds a new Compose MutableState<Double> starting at 0.0.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.mutableStateOf

internal object ZeroDoubleStateFactory : kotlin.jvm.functions.Function0<androidx.compose.runtime.MutableState<Double>> {
    override fun invoke(): androidx.compose.runtime.MutableState<Double> = mutableStateOf(0.0)
}

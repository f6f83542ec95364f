/*
 * Creates a new observable quantity state starting at 1 on each call.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object QuantityStateInit: () ->MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(1)
    }
}

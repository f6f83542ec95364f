/*
 * Supplies a new MutableState<Boolean> that starts false on every invocation.
 */
package mx.ixvito.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LoadingStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}

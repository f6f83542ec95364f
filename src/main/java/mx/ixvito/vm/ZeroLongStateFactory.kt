/*
 * A singleton function object whose every call creates a new Compose MutableLongState starting at
 * 0.
 */
package mx.ixvito.vm

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

object ZeroLongStateFactory : () -> MutableLongState {

    override fun invoke(): MutableLongState {

        return mutableLongStateOf(0L)

    }
}

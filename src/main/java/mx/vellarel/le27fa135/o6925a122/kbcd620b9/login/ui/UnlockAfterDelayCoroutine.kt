/*
 * Suspends for 2000 ms, then sets the shared locked flag to false. Cancelling during the delay
 * leaves the flag unchanged.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class UnlockAfterDelayCoroutine(
    private val locked: MutableState<Boolean>
) {
    suspend fun unlock() {
        delay(2000)
        locked.value = false
    }
}

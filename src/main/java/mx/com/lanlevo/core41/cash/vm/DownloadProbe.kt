package mx.com.lanlevo.core41.cash.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Espera brevemente y reporta que no hubo descarga.
 */

internal class DownloadProbe : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // A cancellable 5 ms pause. If the caller is cancelled, this throws instead of returning
        // false.
        delay(5)
        return false
    }
}

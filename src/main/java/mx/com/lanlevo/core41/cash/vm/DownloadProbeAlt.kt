package mx.com.lanlevo.core41.cash.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Espera brevemente y reporta que no hubo descarga.
 */

internal class DownloadProbeAlt : suspend (CoroutineScope) -> Boolean {
        override suspend fun invoke(scope: CoroutineScope): Boolean {
            // The scope argument is unused. The result is always false after 5 ms.
            delay(5)
            return false
        }
}

package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that the shop's background loads (assets, then blocking network calls) run on. */
object CoroutineDispatchers {
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}

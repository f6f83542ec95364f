/*
 * Fetches card details for each entity concurrently in scope and resumes cont once with a map from
 * each entity to its response data.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard

suspend fun accountsDetailsBlock(scope: CoroutineScope, entities: List<String>, cont: Continuation<Map<String, ZalviFenDetailsCard.Response?>>, api: ZalviFenAPI, coords: Pair<Double, Double>) {
    // awaitAll waits for every request; a duplicate entity keeps one key, with the last pair in
    // list order winning.
    cont.resume(
        entities.map { scope.async {
            val resource = api.getCardDetailSync(it, coords)
            delay(5)
            return@async Pair(it, resource.data)
        }
        }.awaitAll().toMap()
    )
}

/*
 * Resumes a suspended collection-results request with the response only when its result code is 0,
 * and otherwise with null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.o6925a122.feasibility.CobranzaModels.CollectionResults

class ResultCheckLambda(
    private val cont: Continuation<CollectionResults?>
) : (CollectionResults) -> Unit {
    override fun invoke(response: CollectionResults) {
        // A missing results object or code becomes -1, so it counts as failure.
        val result = response.results?.result ?: -1
        if (result == 0) cont.resume(response) else cont.resume(null)
    }
}

/*
 * Resumes a suspended opportunity request with the response only when its result code is 0, and
 * with null otherwise.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.o6925a122.feasibility.OpportunityModels.OpportunityResponse

class ServiceResultLambda constructor(val cont: Continuation<OpportunityResponse?>) : (OpportunityResponse) -> Unit {

    override fun invoke(response: OpportunityResponse) {
        // A missing result maps to -1, so a null result and a result of 3 both resume the caller
        // with null.
        when (response.result ?: -1) {
            0 -> cont.resumeWith(Result.success(response))
            else -> cont.resumeWith(Result.success(null))
        }
    }

}

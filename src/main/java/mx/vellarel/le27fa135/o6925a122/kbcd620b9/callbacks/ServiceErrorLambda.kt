/*
 * A function object that ignores the VolleyError and resumes a suspended opportunity request with
 * null. This is the same value ServiceResultLambda yields for a nonzero result.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.o6925a122.feasibility.OpportunityModels.OpportunityResponse

class ServiceErrorLambda constructor(val cont: Continuation<OpportunityResponse?>) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        cont.resumeWith(Result.success(null))
    }
}

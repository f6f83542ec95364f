/*
 * Error callback for the feasibility lookup. It resumes with null, the same result as non-positive
 * feasibility, so callers cannot tell failure from infeasibility.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.o6925a122.feasibility.FeasibilityWrapper

class FeasibilityErrorContinuation(
    private val cont: Continuation<FeasibilityWrapper?>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // The VolleyError is neither logged nor passed on.
        cont.resume(null)
    }
}

/*
 * Volley error handler for the collection-results request. It prints the stack trace, then resumes
 * with null, as ResultCheckLambda does for a non-zero code.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.o6925a122.feasibility.CobranzaModels.CollectionResults

class ResultErrorLambda(
    private val cont: Continuation<CollectionResults?>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(null)
    }
}

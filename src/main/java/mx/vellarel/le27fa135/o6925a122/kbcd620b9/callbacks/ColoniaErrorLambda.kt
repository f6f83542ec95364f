/*
 * Resumes a suspended area lookup with null when Volley reports an error, so the caller sees no
 * match rather than an exception.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.o6925a122.feasibility.GeoArea

class ColoniaErrorLambda(
    private val cont: Continuation<GeoArea?>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        cont.resume(null)
    }
}

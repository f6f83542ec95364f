/*
 * Turns a failed persona lookup into an error Resource for the suspended caller, carrying the
 * VolleyError and no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource

class PersonaLookupErrorLambda(
    private val cont: Continuation<Resource<ValidationResponse>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // The caller is resumed before the stack trace prints.
        cont.resume(Resource.error(e, null))
        e.printStackTrace()
    }
}

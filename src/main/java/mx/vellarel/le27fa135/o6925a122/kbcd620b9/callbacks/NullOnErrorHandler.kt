/*
 * A plain function object that resumes a suspended String request with null on any VolleyError,
 * discarding the error itself.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation

class NullOnErrorHandler constructor(val cont: Continuation<String?>) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        cont.resumeWith(Result.success(null))
    }
}

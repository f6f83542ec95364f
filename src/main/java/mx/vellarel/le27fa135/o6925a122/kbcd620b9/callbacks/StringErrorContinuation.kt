/*
 * Error callback for requests returning a String. It prints the VolleyError, then resumes the
 * waiting coroutine with an error Resource and no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource

class StringErrorContinuation(
    private val cont: Continuation<Resource<String>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}

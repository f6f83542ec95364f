/*
 * Hands a successful Volley response of type T to the waiting coroutine via Resource.success.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class FourthSuccessListener<T>(val cont : Continuation<Resource<T>>) : Response.Listener<T> {
    override fun onResponse(p0: T?) {
        // Runs once per response; a second resume of the same continuation would fail.
        cont.resume(Resource.success(p0))
    }
}

/*
 * Resumes the coroutine behind a Volley request with Resource.success carrying the response value.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus

class ThirdSuccessListener<T>(val cont : Continuation<Resource<T>>) : Response.Listener<T> {
    override fun onResponse(p0: T?) {
        // A null response is forwarded as a success rather than an error.
        cont.resume(Resource.success(p0))
    }
}

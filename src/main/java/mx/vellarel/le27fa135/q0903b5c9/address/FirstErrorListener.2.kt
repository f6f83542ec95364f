package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

internal class FirstErrorListener constructor(
    val cont: Continuation<Resource<ResultResponse>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Uses plain resume with null data, never resumeWithException, so the awaiting coroutine
        // does not throw.
        cont.resume(Resource.error(e, null))
    }
}

/*
 * Converts a Volley error into Resource.error and resumes the suspended coroutine; the error is
 * not logged here.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class SecondErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        // The continuation type fixes T, though the error path carries no T value.
        cont.resume(Resource.error(p0,null))
    }
}

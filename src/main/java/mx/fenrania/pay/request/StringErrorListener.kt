/*
 * Completes a suspended string request as an error Resource holding the VolleyError with null
 * data. It shares its continuation type with StringSuccessListener.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource

class StringErrorListener(private val cont: Continuation<Resource<String>>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        cont.resume(Resource.error(error, null))
    }
}

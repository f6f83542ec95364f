/*
 * Resumes the suspended caller with a success Resource that holds the response body exactly as
 * Volley delivered it.
 */
package mx.garrobex.app.data.remote.services.security

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class NipResponseListener(
    private val cont: Continuation<Resource<String>>,
) : Response.Listener<String> {
    override fun onResponse(response: String) {
        cont.resume(Resource.success(response))
    }
}

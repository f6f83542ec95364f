/*
 * Ends a suspended password-change call on a failed request by resuming it with an error Resource
 * that carries the VolleyError and no data.
 */
package mx.garrobex.app.data.remote.services.security

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class PasswordErrorListener(
    private val cont: Continuation<Resource<String>>,
) : Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) {
        cont.resume(Resource.error(volleyError, null))
    }
}

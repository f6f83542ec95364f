/*
 * Error callback for a TransactionRecord request. It prints the Volley error's stack trace, then
 * resumes the waiting coroutine with an error Resource carrying the error and null data.
 */
package mx.garravel.remote.service.api.callbacks

import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.TransactionRecord

class RawErrorHandler(private val cont: Continuation<Resource<TransactionRecord>>): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }

}

/*
 * Resumes a suspended payment-key request with an error Resource holding the Volley error and no
 * data, then prints the error's stack trace.
 */
package mx.fenrania.pay.request

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class PayKeysErrorCallback(private val continuation: Continuation<Resource<ZalviFenKeys.Response>>) :
    (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        continuation.resume(Resource.error(error, null))
        error.printStackTrace()
    }
}

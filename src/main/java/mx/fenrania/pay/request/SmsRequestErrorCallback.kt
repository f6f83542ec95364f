/*
 * Error callback for a suspended SMS request that prints the Volley error's stack trace, then
 * resumes the continuation with an error Resource and no data.
 */
package mx.fenrania.pay.request

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class SmsRequestErrorCallback(private val continuation: Continuation<Resource<ResponseRequestSMS>>) :
    (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        error.printStackTrace()
        continuation.resume(Resource.error(error, null))
    }
}

/*
 * A plain function object rather than a Volley listener: when invoked with a VolleyError, it
 * prints it and resumes the awaiting coroutine with an error Resource.
 */
package mx.fenrania.pay.request

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class SmsErrorCallback(private val cont: Continuation<Resource<ResponseRequestSMS>>) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        error.printStackTrace()
        // The parameter type is non-null, so no null check is made before wrapping.
        cont.resume(Resource.error(error, null))
    }
}

/*
 * Volley error handler for the SMS request. It prints the stack trace first, then resumes the
 * waiting coroutine with an error Resource that holds the VolleyError and no data.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class SmsErrorLambda(
    private val cont: Continuation<Resource<ResponseRequestSMS>>
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}

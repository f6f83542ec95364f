/*
 * Resumes a suspended coroutine with an error Resource that holds the Volley error and no data for
 * a ResponseRequestSMS call. The stack trace is printed first.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

internal class SmsErrorCallback(
    private val cont: Continuation<Resource<ResponseRequestSMS>>
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}

/*
 * Reports a failed service-order status request to the suspended caller as an error resource. It
 * first logs the error and any server reply body as UTF-8 text.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.text.Charsets
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class StatusResponseErrorListener(private val cont: Continuation<Resource<ServiceOrderResult>>):
    Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // Errors without a server reply (e.g. no connection) carry no response body
        error.networkResponse?.data?.let { println(String(it, Charsets.UTF_8)) }
        // Resuming comes after both log lines, and the resource holds no data.
        cont.resume(Resource.error(error, null))
    }
}

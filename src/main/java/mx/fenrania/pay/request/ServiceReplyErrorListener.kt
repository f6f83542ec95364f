/*
 * On a Volley failure, prints the stack trace and resumes a coroutine that awaits a
 * ServiceOrderResult with an error Resource built from that failure.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class ServiceReplyErrorListener (private val cont: Continuation<Resource<ServiceOrderResult>>): Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        // Data is left null, so callers judge the outcome from the error alone, and each instance
        // resumes only once.
        cont.resume(Resource.error(error!!, null))
    }
}

/*
 * Passes a Volley success straight to a coroutine that awaits a ServiceOrderResult, wrapped as a
 * success Resource.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class ServiceReplyListenerB(private val cont: Continuation<Resource<ServiceOrderResult>>): Response.Listener<ServiceOrderResult?> {


    override fun onResponse(response: ServiceOrderResult?) {
            // No check on the value, so a null result is still reported as success.
            cont.resume(Resource.success(response))
    }

}

/*
 * Hands a fetched service-order result to the suspended caller as a success resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class StatusResponseSuccessListener(private val cont: Continuation<Resource<ServiceOrderResult>>):
    Response.Listener<ServiceOrderResult> {

    override fun onResponse(response: ServiceOrderResult) {
        // The parsed response is wrapped unchanged and resumes the coroutine.
        cont.resume(Resource.success(response))
    }
}

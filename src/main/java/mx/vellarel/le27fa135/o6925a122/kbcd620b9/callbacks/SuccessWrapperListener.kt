/*
 * Resumes a suspended service-order request with Volley's parsed ServiceOrderResult as a success
 * Resource. ErrorWrapperListener takes the same continuation type for failures.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class SuccessWrapperListener constructor(val cont: Continuation<Resource<ServiceOrderResult>?>) : Response.Listener<ServiceOrderResult> {

    override fun onResponse(data: ServiceOrderResult) {
        cont.resumeWith(Result.success(Resource.success(data)))
    }

}

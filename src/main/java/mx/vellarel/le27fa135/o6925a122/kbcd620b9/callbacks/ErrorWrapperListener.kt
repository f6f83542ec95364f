/*
 * Resumes a suspended service-order request when Volley reports a failure. It turns the
 * VolleyError into an error Resource, so the caller receives a value rather than an exception.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class ErrorWrapperListener constructor(val cont: Continuation<Resource<ServiceOrderResult>?>) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Errors such as timeouts carry no network response
        e.networkResponse?.data?.let { System.out.println(String(it)) }
        // Resuming with Result.success keeps the coroutine from throwing. The error travels inside
        // the Resource, and its data is null.
        cont.resumeWith(Result.success(Resource.error(e, null)))
    }

}

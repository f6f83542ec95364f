/*
 * Resumes the coroutine waiting on a Volley request for a ServiceResult with a success Resource
 * that wraps the response Volley delivered.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import mx.cydanix.address.ServiceResult
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ItemResponseListener<T>(
    private val cont: Continuation<Resource<ServiceResult>>
) : Response.Listener<ServiceResult> {

    override fun onResponse(response: ServiceResult) {
        cont.resume(
            Resource.success(response)
        )
    }
}

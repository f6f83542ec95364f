/*
 * When a suspended Volley request for a ServiceResult fails, prints the stack trace and resumes
 * the waiting coroutine with an error Resource that carries the VolleyError.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import mx.cydanix.address.ServiceResult
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ItemErrorListener(
    private val cont: Continuation<Resource<ServiceResult>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(
            Resource.error(e, null)
        )
    }
}

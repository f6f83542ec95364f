/*
 * Resumes a suspended coroutine with a successful PageData Resource once Volley delivers the
 * parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class SuccessListenerB(private val continuation: Continuation<Resource<PageData>>)
    : Response.Listener<PageData> {

    override fun onResponse(response: PageData?) {
        // The response is passed through unchanged, so a null payload still yields
        // Resource.success.
        continuation.resume(Resource.success(response))
    }
}

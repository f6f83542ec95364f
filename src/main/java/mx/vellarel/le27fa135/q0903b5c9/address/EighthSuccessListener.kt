/*
 * Completes a suspended coroutine when a Volley request delivers a SearchHistory, wrapping it in a
 * success Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory

internal class EighthSuccessListener(
    val cont: Continuation<Resource<SearchHistory>>
) : Response.Listener<SearchHistory> {
    override fun onResponse(response: SearchHistory?) {
        // A null response still resumes as a success, carrying null data.
        cont.resume(Resource.success(response))
    }
}

/*
 * Success callback for the recommendations request, resuming the waiting coroutine with the parsed
 * RecommendationsResponse as a Resource success; a null response passes through as the data.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.RecommendationsResponse

class RecommendationsListener (private val continuation: Continuation<Resource<RecommendationsResponse>>):
    Response.Listener<RecommendationsResponse> {
    override fun onResponse(response: RecommendationsResponse?) {
        continuation.resumeWith(Result.success(Resource.success(response)))
    }
}

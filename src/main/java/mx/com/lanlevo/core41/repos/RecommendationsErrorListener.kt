/*
 * Error callback for the recommendations request that resumes the suspended coroutine normally
 * with a Resource error, carrying an empty RecommendationsResponse so the caller receives a
 * non-null object.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.RecommendationsResponse

class RecommendationsErrorListener (private val continuation: Continuation<Resource<RecommendationsResponse>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(Resource.error(error, RecommendationsResponse())))
    }
}

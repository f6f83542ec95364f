/*
 * Reports true as a Resource success whenever the string request succeeds; the response body
 * itself is ignored, only the arrival of a response matters.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource

class UseNewLoginSyncListener (private val continuation: Continuation<Resource<Boolean>>):
    Response.Listener<String> {
    override fun onResponse(response: String?) {
        continuation.resumeWith(Result.success(Resource.success(true)))
    }
}

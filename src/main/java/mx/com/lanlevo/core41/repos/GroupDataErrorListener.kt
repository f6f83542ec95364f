/*
 * Error callback for a content group request that resumes the suspended coroutine with a Resource
 * error and a new ContentGroup, rather than resuming with an exception.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talbetia.model.ContentGroup

class GroupDataErrorListener(private val continuation: Continuation<Resource<ContentGroup>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(Resource.error(error, ContentGroup())))
    }
}

/*
 * Success callback for a content group request; the received ContentGroup, even if null, is handed
 * to the suspended coroutine as a Resource success.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talbetia.model.ContentGroup

class GroupDataListener(private val continuation: Continuation<Resource<ContentGroup>>):
    Response.Listener<ContentGroup> {
    override fun onResponse(contentGroup: ContentGroup?) {
        continuation.resumeWith(Result.success(Resource.success(contentGroup)))
    }
}

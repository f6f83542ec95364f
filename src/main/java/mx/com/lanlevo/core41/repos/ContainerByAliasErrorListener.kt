/*
 * Volley error callback for a content element request: it resumes the suspended caller with a
 * Resource error plus a freshly built ContentElement, so the failure returns as a value.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.ContentElement

class ContainerByAliasErrorListener (private val continuation: Continuation<Resource<ContentElement>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(Resource.error(error, ContentElement())))
    }
}

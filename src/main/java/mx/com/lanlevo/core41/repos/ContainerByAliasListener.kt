/*
 * Volley success callback that resumes the suspended caller with the parsed ContentElement wrapped
 * as a Resource success; a null body is passed through unchanged.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.ContentElement

class ContainerByAliasListener (private val continuation: Continuation<Resource<ContentElement>>):
    Response.Listener<ContentElement> {
    override fun onResponse(contentElement: ContentElement?) {
        continuation.resumeWith(Result.success(Resource.success(contentElement)))
    }
}

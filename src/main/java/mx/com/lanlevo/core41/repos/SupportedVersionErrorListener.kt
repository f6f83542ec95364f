/*
 * Version check error callback; unlike the other error listeners here it pairs the Resource error
 * with null data, so callers must handle a missing VersionInfo.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.VersionInfo

class SupportedVersionErrorListener (private val continuation: Continuation<Resource<VersionInfo>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        continuation.resumeWith(Result.success(Resource.error(error, null)))
    }
}

/*
 * Resumes the suspended caller with the received AppConfig wrapped as a Resource success, the
 * counterpart of PageByAliasErrorListener's fallback config on failure.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.AppConfig

class PageByAliasListener (private val continuation: Continuation<Resource<AppConfig>>):
    Response.Listener<AppConfig> {
    override fun onResponse(appConfig: AppConfig?) {
        continuation.resumeWith(Result.success(Resource.success(appConfig)))
    }
}

/*
 * Resumes the suspended version check with the received VersionInfo as a Resource success; the
 * nullable body is forwarded as is, without any validation.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.VersionInfo

class SupportedVersionListener (private val continuation: Continuation<Resource<VersionInfo>>):
    Response.Listener<VersionInfo> {
    override fun onResponse(versionInfo: VersionInfo?) {
        continuation.resumeWith(Result.success(Resource.success(versionInfo)))
    }
}

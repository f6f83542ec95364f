/*
 * Bridges AuthCallback to a suspended profile request. Only a profile list or an error resumes the
 * caller, and the other two callbacks do nothing.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.AuthCallback
import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.Resource

class ProfileCallbackAdapter(
    private val cont: Continuation<Resource<List<UserProfile>>>
) : AuthCallback {

    override fun onAuthSuccess() {
        // Sin uso en este flujo
    }

    /**
     * The numeric code is dropped, so callers get the error with an empty list as data.
     */
    override fun onError(code: Int, e: VolleyError) {
        cont.resume(Resource.error(e, emptyList()))
    }

    override fun onProfilesReceived(list: List<UserProfile>) {
        cont.resume(Resource.success(list))
    }

    override fun onReceiveToken() {
        // Sin uso en este flujo
    }
}

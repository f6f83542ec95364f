/*
 * Turns authentication outcomes into a coroutine result. Success resumes with a decoded string as
 * success data, and an error resumes with the VolleyError plus another decoded string.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringDecoder
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.AuthCallback
import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.Resource

class TokenAuthCallback(
    private val cont: Continuation<Resource<String>>
) : AuthCallback {
    /**
     * Token and profile events are ignored, so only onAuthSuccess or onError ever resume the
     * continuation.
     */
    override fun onReceiveToken() {}
    override fun onAuthSuccess() {
        cont.resume(Resource.success(StringDecoder.decode("116691")))
    }

    override fun onError(code: Int, e: VolleyError) {
        cont.resume(Resource.error(e, StringDecoder.decode("116693")))
    }

    override fun onProfilesReceived(list: List<UserProfile>) {}
}

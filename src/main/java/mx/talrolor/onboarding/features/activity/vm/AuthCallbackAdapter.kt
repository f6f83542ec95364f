package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.VolleyError
import mx.melberio.activation.AuthCallback
import mx.almenex.app.data.app.model.UserProfile

/**
 * Empty AuthCallback implementation; every callback, including errors and received profiles, is
 * ignored.
 */
class AuthCallbackAdapter : AuthCallback {
    override fun onAuthSuccess() {}
    override fun onReceiveToken() {}
    override fun onError(errorCode: Int, error: VolleyError) {}
    override fun onProfilesReceived(profiles: List<UserProfile>) {}
}

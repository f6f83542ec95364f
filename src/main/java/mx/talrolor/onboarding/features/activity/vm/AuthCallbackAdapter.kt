package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.VolleyError
import mx.melberio.activation.AuthCallback as AuthListener
import mx.almenex.app.data.app.model.UserProfile as Profile

/**
 * Empty AuthListener implementation; every callback, including errors and received profiles, is
 * ignored.
 */
class AuthCallbackAdapter : AuthListener {
    override fun onAuthSuccess() {}
    override fun onReceiveToken() {}
    override fun onError(errorCode: Int, error: VolleyError) {}
    override fun onProfilesReceived(profiles: List<Profile>) {}
}

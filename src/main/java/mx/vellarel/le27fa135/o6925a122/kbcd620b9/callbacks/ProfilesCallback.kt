/*
 * Turns the profile-fetching AuthCallback flow into a coroutine result. A received token triggers
 * a profile request through SessionManager, and then either the profile list or the error resumes
 * the waiting continuation.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.activation.AuthCallback
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.ParcelableResource

class ProfilesCallback(
    private val cont: Continuation<ParcelableResource<List<UserProfile>>>
) : AuthCallback {
    override fun onReceiveToken() {
        // This same object is handed over as the callback for the profile request.
        SessionManager.getInstance().getProfiles(this)
    }

    override fun onProfilesReceived(list: List<UserProfile>) {
        cont.resume(ParcelableResource.success(list, UserProfile::class.java.name))
    }

    /**
     * A continuation may be resumed only once, so only one of onProfilesReceived and onError may
     * fire per request.
     */
    override fun onError(code: Int, e: VolleyError) {
        cont.resume(
            ParcelableResource.error(
                e,
                emptyList<UserProfile>(),
                UserProfile::class.java.name
            )
        )
    }

    override fun onAuthSuccess() {}

}

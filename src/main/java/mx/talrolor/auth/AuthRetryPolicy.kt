/*
 * Retries a Volley request only when it failed with HTTP 401. It first fetches a new token
 * synchronously through TokenManager, then leaves the retry count and the 30-second timeout to
 * DefaultRetryPolicy (3 retries, no backoff). Any other error is rethrown at once, which ends the
 * request.
 */
package mx.talrolor.auth

import app.strings.StringVault
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.garravel.remote.service.auth.login.TokenManager

class AuthRetryPolicy(
    val loginAuth: TokenManager
) : DefaultRetryPolicy(30000, 3, 0f) {

    companion object {
        lateinit var default: AuthRetryPolicy
    }

    private var maxRetriesForAuthFailure = 2

    override fun retry(error: VolleyError?) {
        val requiresAuth = error?.networkResponse?.statusCode == 401
        val message = StringVault.getString("130347")
        if (!requiresAuth) {
            throw error ?: VolleyError(message)
        }
        // Refresh the token, retrying a limited number of times until it succeeds
        var authResponse: Resource<String>?
        do {
            authResponse = loginAuth.fetchTokenSync()
        } while (authResponse?.status != ResourceStatus.SUCCESS && maxRetriesForAuthFailure-- > 0)
        // Reset so a later 401 on this policy again allows up to three token fetches (counter 2,
        // 1, 0).
        maxRetriesForAuthFailure = 2
        if (authResponse?.status == ResourceStatus.ERROR) {
            throw authResponse.errorMessage ?: VolleyError(message)
        }
        super.retry(error)
    }
}

/*
 * Decides whether a failed Volley request may be retried: any failure other than HTTP 401 is
 * thrown at once, and a 401 first triggers a synchronous token fetch through the session manager.
 * When no token comes back, a per-instance countdown limits how often that case reaches
 * DefaultRetryPolicy, which here has a 120000 ms timeout, one retry and no backoff.
 */
package mx.ellenia.network.request.gson

import android.util.Log
import app.strings.StringVault
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import mx.garrobex.mobile.onboarding.activation.SessionManager

class AuthRetryPolicy : DefaultRetryPolicy(120000, 1, 0.0f) {
    companion object {
        fun getDefault(): AuthRetryPolicy {
            return AuthRetryPolicy()
        }
    }

    private var maxRetriesForAuthFailure: Int = 2

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError?) {
        val is401 = error?.networkResponse?.statusCode == 401

        if (!is401){
            throw error ?: VolleyError(StringVault.getString("130296"))
        }

        val newToken = try {
            SessionManager.getInstance().fetchCacaoTokenSync(
                StringVault.getString("130297"))
        } catch (e: Exception) {
            Log.w("AuthRetryPolicy", StringBuilder().append(StringVault.getString("130298")).append(e.message).toString(), e)
            null
        }

        if (newToken == null){

            // The post-decrement tests the old value: starting at 2, the first two null-token
            // failures pass to super.retry and the third throws, though super.retry still applies
            // its own one-retry limit.
            if (maxRetriesForAuthFailure-- <= 0) {
                throw error ?: VolleyError(StringVault.getString("130296"))
            }
        }

        super.retry(error)
    }

}

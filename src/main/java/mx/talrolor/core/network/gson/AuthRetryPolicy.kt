/*
 * Volley retry policy that retries only HTTP 401 failures and rethrows other errors at once.
 * Before each retry it fetches a session token synchronously; a failed or null fetch spends one
 * auth attempt, and the base policy keeps a fixed 120-second timeout and one retry.
 */
package mx.talrolor.core.network.gson

import android.util.Log
import app.strings.StringVault

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError

import mx.garrobex.mobile.onboarding.activation.SessionManager
class AuthRetryPolicy : DefaultRetryPolicy(120_000, 1, 0f) {
    companion object {
        val default: AuthRetryPolicy
            get() = AuthRetryPolicy()
    }

    @JvmField
    var maxRetriesForAuthFailure: Int = 2

    override fun retry(error: VolleyError?) {
        val is401Error = error?.networkResponse?.statusCode == 401
        val message = StringVault.decode("130406")

        // Solo los errores 401 se reintentan.
        if (!is401Error) {
            throw error ?: VolleyError(message)
        }
        val token = try {
            SessionManager.getInstance().fetchBFTokenSync()
        } catch (ex: Exception) {
            Log.w("AuthRetryPolicy", "${StringVault.decode("130407")}${ex.message}", ex)
            null
        }
        // Sin token se consume un reintento de autenticación.
        if (token == null && maxRetriesForAuthFailure-- <= 0) {
            throw error ?: VolleyError(message)
        }
        super.retry(error)
    }
}

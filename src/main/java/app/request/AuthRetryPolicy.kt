/*
 * Volley retry policy that retries only requests failing with HTTP 401, using a fixed 120000 ms
 * timeout, since a backoff multiplier of 0 keeps the timeout from growing. On each 401 it
 * synchronously asks AuthManager for a token. A fetch that yields no token, or throws and is
 * logged, uses up one of this instance's token retries, and then the error is rethrown. Otherwise
 * the attempt is left to DefaultRetryPolicy's own retry limit.
 */
package app.request

import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import java.net.HttpURLConnection
import mx.com.lanlevo.core4.auth.AuthManager

class AuthRetryPolicy : DefaultRetryPolicy(
    60000 * 2,
    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
    0f
) {

    private var tokenRetries = 2

    companion object {
        fun create(): AuthRetryPolicy {
            return AuthRetryPolicy()
        }
    }

    override fun retry(error: VolleyError?) {
        if (error == null || (error.networkResponse?.statusCode ?: -1) != HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw error ?: VolleyError("Unknown Exception")
        }

         var token: String? = null
        try {
            token = AuthManager.getInstance().fetchCacaoTokenSync("prod")
        }catch (e: Exception) {
            Log.e("AuthRetryPolicy", "Excepcion al intentar obtener cacao token:${e.message}", e)
        }

        if (token == null) {
            // With tokenRetries at 2, the first two missing tokens retry, leaving 1 and then 0,
            // and the third throws; super.retry can still throw earlier.
            if (tokenRetries-- > 0) {
                 super.retry(error)
                return
            } else {
                throw  (error ?: VolleyError("Unknown Exception"))
            }
        }

        super.retry(error)
    }
}

/*
 * A Volley retry policy with a 120 s timeout, up to 3 retries and no backoff. It retries only
 * after an HTTP 401, and only once the token has been fetched again synchronously. Any other error
 * is rethrown, which ends the request. shortNoRetry is a separate 10 s policy with no retries.
 */
package mx.com.lanlevo.core41.delivery.webservices.volley.shop

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.auth.Auth
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

internal class ShopRetryPolicy(val shopAuthImpl: Auth, val env: String): DefaultRetryPolicy(
    120000,
    3,
    0f
) {
    var maxRetriesForAuthFailure = 2

    companion object {
        lateinit var default: ShopRetryPolicy
        val shortNoRetry = DefaultRetryPolicy(10000, 0, 0f)
    }

    @Throws(VolleyError::class)
    override fun retry(e: VolleyError?) {

        // On 401 the token is refreshed before retrying
        if (e?.networkResponse?.statusCode == 401){
            var res: Resource<String>?
            do {
                res = shopAuthImpl.fetchTokenSync(env)
            } while (res?.status != Status.SUCCESS && maxRetriesForAuthFailure-- > 0)
            // The budget is reset so the next 401 gets the full number of token fetches again.
            maxRetriesForAuthFailure = 2
            if (res?.status == Status.ERROR) throw res?.errorMessage ?: VolleyError("Unknown Exception")
            // super.retry counts this attempt and throws once the 3 retries are used up.
            super.retry(e)
        } else
            throw e ?: VolleyError("Unknown Exception")
    }

}

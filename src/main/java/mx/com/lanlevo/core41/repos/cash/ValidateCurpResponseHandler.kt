/*
 * Handles a CURP validation reply by resuming the waiting coroutine with a Resource. A reply
 * counts as a success only when its status equals one of four values read from StringVault.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ValidaCurpResponse

internal class ValidateCurpResponseHandler(private val cont: Continuation<Resource<ValidaCurpResponse>>,
                                           private val api: ZalviFenAPI
) : Function1<ValidaCurpResponse, Unit> {

    override fun invoke(response: ValidaCurpResponse) {
        if (response.responseStatus == StringVault.get("114157") || response.responseStatus == StringVault.get("114158") || response.responseStatus == StringVault.get("114159") || response.responseStatus == StringVault.get("114160")) {
            // On success, the response is decrypted with the API's encryptDecrypt before it is
            // wrapped.
            return cont.resume(Resource.success(response.decrypt(api.encryptDecrypt)))
        }
        // Any other status becomes an error Resource with no data, wrapping a VolleyError built
        // from the reply's details, so callers handle it like a network failure.
        return cont.resume(Resource.error(VolleyError(response.responseDetails), null))
    }
}

/*
 * Handles a name-comparison response. A true validation flag resumes the coroutine with the
 * response as success, and a false one resumes it with an error Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ComparaNombreResponse

internal class ComparaNombresSuccessListener(
    private val cont: Continuation<Resource<ComparaNombreResponse>>
) : (ComparaNombreResponse) -> Unit {

    override fun invoke(response: ComparaNombreResponse) {
        if (response.validation) {
            cont.resume(Resource.success(response))
        } else {
            // The error wraps a VolleyError built from a StringVault message, so it has the same
            // error type as the network failure path in ComparaNombresErrorListener, and the
            // response itself is dropped.
            Resource.error<ComparaNombreResponse>(VolleyError(StringVault.decryptSafe("113694")), null).also {
                cont.resume(it)
            }
        }
    }

}

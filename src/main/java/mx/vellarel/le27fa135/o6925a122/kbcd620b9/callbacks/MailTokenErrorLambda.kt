/*
 * Turns a failed mail-token request into an error resource and uses it to resume the waiting
 * coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.AuthResult
import mx.vellarel.le27fa135.model.Resource

class MailTokenErrorLambda(val cont: Continuation<Resource<AuthResult>>): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        // The error resource carries no data, and the stack trace is printed only after resuming.
        cont.resume(Resource.error(e, null))
        e.printStackTrace()
    }
}

/*
 * Adapts a Volley listener to a coroutine by resuming the continuation with the AccountHolder it
 * receives, unchanged. TokenErrorListener resumes with null instead.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.AccountHolder

internal class TokenSuccessListener(
    private val cont: Continuation<AccountHolder>
) : Response.Listener<AccountHolder> {

    override fun onResponse(response: AccountHolder) {
        cont.resume(response)
    }
}

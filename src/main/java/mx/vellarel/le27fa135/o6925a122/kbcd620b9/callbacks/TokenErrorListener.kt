/*
 * On any Volley error, resumes the waiting coroutine with null in place of an AccountHolder. The
 * error is neither logged nor passed on.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.melberio.response.model.AccountHolder

internal class TokenErrorListener(
    private val cont: Continuation<AccountHolder?>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        cont.resume(null)
    }
}

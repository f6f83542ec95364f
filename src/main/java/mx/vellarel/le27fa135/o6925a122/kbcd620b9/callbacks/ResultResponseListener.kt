/*
 * Volley success listener that maps a QuoteResponse2 result code onto a Resource: code 0 gives
 * success, and any other code gives an error.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2

class ResultResponseListener(
    private val cont: Continuation<Resource<QuoteResponse2>>
) : Response.Listener<QuoteResponse2> {
    override fun onResponse(response: QuoteResponse2?) {
        // A null response or null code becomes -1, so only a non-null body with result 0 succeeds.
        val result = response?.result ?: -1
        if (response != null && result == 0) {
            cont.resume(value = Resource.success(response))
        } else {
            // The error wraps resultDescription in a new VolleyError. For a null response its
            // message is null.
            cont.resume(
                value = Resource.error(
                    VolleyError(response?.resultDescription),
                    null
                )
            )
        }
    }
}

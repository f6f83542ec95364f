/*
 * Adapts a Volley string listener to a coroutine. Any response resumes the continuation with
 * FetchState.Loading, and the response body is ignored.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

internal class ResponseSuccessListener(
    private val cont: Continuation<FetchState>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        cont.resume(FetchState.Loading)
    }
}

/*
 * Adapts a Volley error listener to a coroutine. On error it prints the stack trace and resumes
 * the waiting continuation with a NetworkFailure state that carries the error.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

internal class ResponseErrorListener(
    val cont: Continuation<FetchState>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(FetchState.NetworkFailure(e))
    }
}

package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StringErrorListener(
    private val cont: Continuation<String?>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        // The VolleyError is dropped, so the caller sees only null for a failure.
        cont.resume(null)
    }
}

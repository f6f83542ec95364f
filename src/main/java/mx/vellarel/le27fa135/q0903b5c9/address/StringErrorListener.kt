/*
 * When a suspended Volley string request fails, prints the stack trace and resumes the waiting
 * coroutine with an error Resource that holds no data.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StringErrorListener(
    private val cont: Continuation<Resource<String>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(
            Resource.error(e, null)
        )
    }
}

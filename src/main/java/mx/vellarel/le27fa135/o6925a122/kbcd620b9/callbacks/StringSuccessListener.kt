/*
 * A Volley success listener that resumes a suspended string request. A null body is still wrapped
 * as a success.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class StringSuccessListener(
    private val cont: Continuation<Resource<String>>
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        cont.resume(Resource.success(response))
    }
}

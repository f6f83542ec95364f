package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.StringDecoder
import com.android.volley.Response
import mx.vellarel.le27fa135.util.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Each instance resumes its continuation, so build a new one per request, since resuming a
 * continuation twice throws.
 */
class StringResponseListener<T>(
    private val cont: Continuation<Resource<String>>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        // The response body is ignored; a fixed decoded string is reported as the result.
        val decryptedResponse = StringDecoder.decryptSafe("128038")
        cont.resume(
            Resource.success(decryptedResponse)
        )
    }
}

package mx.vellarel.le27fa135.q0903b5c9.address

import app.strings.StringVault

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

/**
 * Callers learn only that the request succeeded; every body maps to one value.
 */
class EighthStringSuccessListener<T>(val cont : Continuation<Resource<String>>) : Response.Listener<String>{
    override fun onResponse(p0: String?) {
        // The response body is ignored; a fixed value is reported instead.
        cont.resume(Resource.success(StringVault.getString("127809")))
    }
}

/*
 * Error callback that ends a suspended validation request: a Volley failure resumes the waiting
 * coroutine with an error Resource holding the error and no data.
 */
package mx.garravel.remote.service.api.callbacks

import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse

class DecryptedErrorHandler(val cont: Continuation<Resource<ValidationResponse>>) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e, null))
        e.printStackTrace()
    }
}

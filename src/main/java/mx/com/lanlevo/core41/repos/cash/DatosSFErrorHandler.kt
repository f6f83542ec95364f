/*
 * Resumes the continuation successfully with an error Resource carrying the Volley error and null
 * data, so the caller sees failure as a value, not an exception.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.Result
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.DatosSFResponse

class DatosSFErrorHandler(private val cont: Continuation<Resource<DatosSFResponse>>): (VolleyError) -> Unit {

    override fun invoke(error: VolleyError) {
        cont.resumeWith(Result.success(Resource.error(error, null)))
    }

}

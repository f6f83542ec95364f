/*
 * Resumes the waiting name-comparison coroutine with an error Resource that wraps the Volley error
 * and has no data; unlike the phone error listener, it prints no stack trace.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ComparaNombreResponse

internal class ComparaNombresErrorListener(
    private val cont: Continuation<Resource<ComparaNombreResponse>>
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error<ComparaNombreResponse>(e, null))
    }

}

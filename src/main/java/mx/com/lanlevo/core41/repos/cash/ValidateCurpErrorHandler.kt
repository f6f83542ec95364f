/*
 * Turns a Volley network error from CURP validation into an error Resource with no data, and
 * resumes the suspended coroutine waiting on that validation with it.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ValidaCurpResponse

internal class ValidateCurpErrorHandler(private val cont: Continuation<Resource<ValidaCurpResponse>>) : Function1<VolleyError, Unit>{
    override fun invoke(e: VolleyError) = cont.resume(Resource.error(e, null))
}

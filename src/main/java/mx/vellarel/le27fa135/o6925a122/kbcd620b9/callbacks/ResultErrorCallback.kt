/*
 * Resumes a suspended coroutine with an error Resource that holds the Volley error and no data.
 * The stack trace is printed before the resume.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.vellarel.le27fa135.model.Resource

internal class ResultErrorCallback(
    private val cont: Continuation<Resource<MatchEnrollResult>>
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}

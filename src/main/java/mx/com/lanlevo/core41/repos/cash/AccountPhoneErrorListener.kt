/*
 * Turns a failed Volley request for the account phone into an error Resource with no data, prints
 * the error's stack trace, and resumes the waiting coroutine with it.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

internal class AccountPhoneErrorListener(
    private val cont: Continuation<Resource<String>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error<String>(e, null))
    }

}

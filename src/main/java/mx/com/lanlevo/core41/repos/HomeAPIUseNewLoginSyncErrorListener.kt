/*
 * Resumes a suspended coroutine when a Volley request fails, returning an error Resource that
 * holds the VolleyError with false as its data.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.Result
import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource

class HomeAPIUseNewLoginSyncErrorListener(
    private val cont: Continuation<Resource<Boolean>>,
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        cont.resumeWith(Result.success(Resource.error(e, false)))
    }

}

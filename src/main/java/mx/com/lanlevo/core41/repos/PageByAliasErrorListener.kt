/*
 * Error callback for an AppConfig request: it prints the error's stack trace, then resumes the
 * caller with a Resource error whose data is the homeError config supplied at construction.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.lantafen.ui.model.content.AppConfig

class PageByAliasErrorListener (private val continuation: Continuation<Resource<AppConfig>>, private val homeError: AppConfig):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        error!!.printStackTrace()
        continuation.resumeWith(Result.success(Resource.error(error, homeError)))
    }
}

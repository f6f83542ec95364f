/*
 * Turns a Volley error into a UiResult.Failure and resumes the suspended caller with it, so
 * failures arrive as a normal result.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.talrolor.core.cardpay.result.UiResult

class FetchContainerErrorListener(val continuation: Continuation<UiResult>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(UiResult.Failure(error!!)))
    }
}

/*
 * Bridges a Volley failure to a suspended coroutine by resuming it normally with a Resource error
 * that carries an empty ProductBundle array as data.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talbetia.model.ProductBundle

class BundleByCategoryErrorListener (private val continuation: Continuation<Resource<Array<ProductBundle>>>):
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        continuation.resumeWith(Result.success(Resource.error(error, arrayOf())))
    }
}

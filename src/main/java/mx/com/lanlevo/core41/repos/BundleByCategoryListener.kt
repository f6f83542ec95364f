/*
 * Completes a suspended coroutine from a Volley success callback by resuming it with a Resource
 * success holding the received bundle array, which may be null.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.vellarel.le27fa135.model.Resource
import mx.talbetia.model.ProductBundle

class BundleByCategoryListener (private val continuation: Continuation<Resource<Array<ProductBundle>>>):
    Response.Listener<Array<ProductBundle>> {
    override fun onResponse(productBundles: Array<ProductBundle>?) {
        continuation.resumeWith(Result.success(Resource.success(productBundles)))
    }
}

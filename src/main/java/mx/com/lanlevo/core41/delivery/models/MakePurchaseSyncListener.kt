/*
 * Resumes a suspended coroutine with the PurchaseResponse that Volley hands to this success
 * listener, passing a null response through unchanged.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

class MakePurchaseSyncListener<T>(private val cont: Continuation<PurchaseResponse?>) :
    Response.Listener<PurchaseResponse?> {

    override fun onResponse(t: PurchaseResponse?) {
        cont.resume(t)
    }
}

/*
 * Bridges a failed ItemText request into a suspended coroutine, resuming it with an error Resource
 * instead of an exception.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.shop.data.network.order.request.ItemText
import mx.vellarel.le27fa135.util.Resource

internal class ItemTextErrorListener(
    private val cont: Continuation<Resource<ItemText>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // The data slot is null because no ItemText was parsed on failure.
        cont.resume(Resource.error(e, null))
    }
}

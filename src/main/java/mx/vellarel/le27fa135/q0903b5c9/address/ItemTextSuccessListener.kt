/*
 * Completes a suspended ItemText request by resuming its continuation with a success Resource
 * around Volley's parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.shop.data.network.order.request.ItemText
import mx.vellarel.le27fa135.util.Resource

internal class ItemTextSuccessListener(
    private val cont: Continuation<Resource<ItemText>>
) : Response.Listener<ItemText> {
    override fun onResponse(response: ItemText) {
        // Resuming twice would throw, so this listener must not be reused for another request.
        cont.resume(Resource.success(response))
    }
}

package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetCatErrorHandler(
    private val cont: Continuation<Resource<String>>,
    private val api: TpStoreShoppingCartAPI
) : (VolleyError) -> Unit {

    // On failure the bundled CAT text is returned as a successful result
    override fun invoke(error: VolleyError) {
        // Callers never receive an error from this handler; the Volley error is discarded.
        cont.resume(Resource.success(api.context.resources.getString(R.string.cat)))
    }
}

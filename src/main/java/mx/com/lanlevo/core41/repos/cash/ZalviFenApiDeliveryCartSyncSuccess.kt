/*
 * Resumes the suspended delivery-cart caller once the server answers, splitting answers into
 * success or error by the response code, since a well-formed reply can still carry a rejection.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito

class ZalviFenApiDeliveryCartSyncSuccess(private val cont: Continuation<Resource<ZalviFenCompraDeliveryCredito.Response>>) :
    (ZalviFenCompraDeliveryCredito.Response) -> Unit{
    override fun invoke(response: ZalviFenCompraDeliveryCredito.Response) {
        // Any of the accepted response codes counts as success
        if (response.codigoRespuesta == StringVault.getString("113876") || response.codigoRespuesta == StringVault.getString("113877") || response.codigoRespuesta == StringVault.getString("113878") || response.codigoRespuesta == StringVault.getString("113879")){
            // Only these four codes count as success; any other code, including null, takes the
            // error branch.
            cont.resume(Resource.success(response))
        }else{
            // The error message joins the description, a separator string and the detail, and the
            // response is kept as the payload so the caller can still read its fields.
            cont.resume(Resource.error(VolleyError(response.descripcionRespuesta + StringVault.getString("113880") + response.detalleRespuesta),response))
        }
    }
}

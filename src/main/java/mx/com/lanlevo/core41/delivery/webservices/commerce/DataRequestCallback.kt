/*
 * Adapts a plain NewCommerceResponse handler to a Resource-based listener by wrapping every
 * response in Resource.success before delivering it.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewCommerceResponse

private class DataRequestCallback(
    private val listener: (Resource<NewCommerceResponse>) -> Unit,
) : (NewCommerceResponse) -> Unit {
    override fun invoke(response: NewCommerceResponse) = listener(Resource.success(response))
}

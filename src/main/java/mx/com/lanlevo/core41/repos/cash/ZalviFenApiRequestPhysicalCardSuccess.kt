/*
 * Wraps every physical-card response as a Resource success without checking any response code, and
 * passes it to the listener callback.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest

class ZalviFenApiRequestPhysicalCardSuccess(private val listener: (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit) : (ZalviFenPhysicalCardRequest.Response) -> Unit{
    override fun invoke(response: ZalviFenPhysicalCardRequest.Response) {
        listener.invoke(Resource.success(response))
    }
}

/*
 * Passes a NIP validation response to the listener unchanged as a success Resource, with no status
 * check and no decryption.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenNip

internal class ValidateNipResponseHandler(private val listener: (Resource<ZalviFenNip.Response>) -> Unit): Function1<ZalviFenNip.Response, Unit> {
    override fun invoke(response: ZalviFenNip.Response) = listener(Resource.success(response))
}

/*
 * Reports a delete-cart request that completed without error as Resource.success(true). The Unit
 * response carries nothing else to forward.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class DeleteCartSuccessListener(
    private val listener: (Resource<Boolean>) -> Unit
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        listener.invoke(
            Resource.success(true)
        )
    }

}

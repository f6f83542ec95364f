/*
 * Ignores the Unit argument and reports Resource.success(true) to the remove-product callback.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class RemoveProductSuccessListener(
    private val listener: (Resource<Boolean>) -> Unit
) : ((Unit) -> Unit) {

    override fun invoke(it: Unit) {
        listener(Resource.success(true))
    }

}

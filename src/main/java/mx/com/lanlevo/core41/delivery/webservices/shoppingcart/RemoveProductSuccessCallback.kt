/*
 * Reports a finished product removal as a success Resource holding true. The Unit response carries
 * nothing else.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource

internal class RemoveProductSuccessCallback(
    private val listener: ((Resource<Boolean>) -> Unit)
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val result = Resource.success(true)
        listener.invoke(result)
    }
}

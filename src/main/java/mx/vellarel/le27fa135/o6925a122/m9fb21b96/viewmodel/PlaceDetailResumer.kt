/*
 * Resumes a suspended coroutine with the place detail converted by toTPDeliveryAddress, or with a
 * fresh empty TPDeliveryAddress when detail is null, so the caller never receives null.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.delivery.toTPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.PlaceDetail

class PlaceDetailResumer(private val cont: Continuation<TPDeliveryAddress>) : (PlaceDetail?) -> Unit {
    override operator fun invoke(detail: PlaceDetail?) {
        cont.resume(detail?.toTPDeliveryAddress() ?: TPDeliveryAddress())
    }
}

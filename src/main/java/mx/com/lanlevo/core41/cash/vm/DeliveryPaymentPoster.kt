/*
 * A suspend function object that forwards each delivery credit purchase resource to the view
 * model's delivery payment state.
 */
package mx.com.lanlevo.core41.cash.vm

import androidx.lifecycle.MutableLiveData
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito

/**
 * Publica en el estado de pago de entrega cada recurso recibido.
 */

internal class DeliveryPaymentPoster(private val model: ZalviFenViewModel) : suspend (Resource<ZalviFenCompraDeliveryCredito.Response>) -> Unit {
    /**
     * The state is cast to its mutable type. postValue lets this run on any thread, and a quick
     * second post may replace one that observers have not yet received.
     */
    override suspend operator fun invoke(resource: Resource<ZalviFenCompraDeliveryCredito.Response>){
        (model.deliveryPaymentState as MutableLiveData<Resource<ZalviFenCompraDeliveryCredito.Response>>).postValue(resource)
    }
}

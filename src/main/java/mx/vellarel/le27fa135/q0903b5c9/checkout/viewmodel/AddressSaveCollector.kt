/*
 * Tracks each state of an address-save flow. It mirrors LOADING into CartStore.isLoading. On
 * success it sets the saved address as both billing and shipment, requests a fresh address list
 * and posts ShipmentUpdated to CartStore._cartState. An error only clears the loading flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Colector del guardado de dirección: asigna facturación y envío. */
internal class AddressSaveCollector(
    private val viewModel: CheckoutViewModel,
    private val address: DeliveryAddress,
    private val note: String?,
) : FlowCollector<Resource<ResultStatus>> {

    override suspend fun emit(resource: Resource<ResultStatus>) {
        // This runs on every emission, so SUCCESS and ERROR both turn loading off.
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        if (resource.status == ResourceStatus.SUCCESS) {
            // A null id or a null note falls back to a decoded string, so setBillingAndShipment
            // always gets non-null arguments.
            val addressID = address.id ?: StringDecoder.getString("127294")
            viewModel.setBillingAndShipment(addressID, note ?: StringDecoder.getString("127294"))
            viewModel.getAddress(false)
            CartStore._cartState.value = SyncState.ShipmentUpdated
        }
    }
}

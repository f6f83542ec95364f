/*
 * Two collectors handle address-list responses for AddressViewModel. Both set the shared loading
 * flag on MarketplaceViewModel to true only while a LOADING status arrives, so any later status
 * clears it. On success, each stores the response. CrudAddressCollector then refreshes the default
 * address and may reset the home sales state. CrudAddressActionCollector instead reloads addresses
 * and signals a SyncState chosen by the request's action type.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressActionRequest
import mx.synorio.display.EditMethod
import mx.dalteto.home.SyncState

/** Flow collector, which handles [AddressListResponse] response. */
class CrudAddressCollector(
  private val viewModel: AddressViewModel,
  private val updateHome: Boolean,
) : FlowCollector<Resource<AddressListResponse>> {
  override suspend fun emit(value: Resource<AddressListResponse>) {
    MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)

    when (value.status) {
      ResourceStatus.SUCCESS -> {
        // A successful result without data throws here, so updateDefault and the home reset are
        // skipped and the exception reaches whoever collects the flow.
        viewModel.CRUDAddressResponse.value = value.data
          ?: throw NullPointerException(StringVault.decryptSafe("127027"))

        viewModel.updateDefault()

        if (updateHome) {
          viewModel.salesFlow = UiState.Idle
        }
      }
      else -> {
        // Do Nothing
      }
    }
  }
}

internal class CrudAddressActionCollector(
    private val viewModel: AddressViewModel,
    private val crudAddressRequest: AddressActionRequest
) : FlowCollector<Resource<AddressListResponse>> {
    override suspend fun emit(value: Resource<AddressListResponse>) {
        MarketplaceViewModel.StateAccessors.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The cast throws if data is null, before any reload or state change below.
                viewModel.CRUDAddressResponse.value = value.data as AddressListResponse
                // Actualizar and Eliminar reload with false and Seleccionar with true, each
                // signalling its own SyncState. Consultar matches this branch but none of the
                // inner checks, so it only stores the response. Any other action, including a null
                // one, reloads with false and signals Stopped.
                when (crudAddressRequest.actionType) {
                    EditMethod.Consultar, EditMethod.Actualizar,
                    EditMethod.Eliminar, EditMethod.Seleccionar -> {
                        if (crudAddressRequest.actionType == EditMethod.Actualizar) {
                            viewModel.getAddress(false)
                            MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Queued
                        } else if (crudAddressRequest.actionType == EditMethod.Eliminar) {
                            viewModel.getAddress(false)
                            MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Started
                        } else if (crudAddressRequest.actionType == EditMethod.Seleccionar) {
                            viewModel.getAddress(true)
                            MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Resumed
                        }
                    }
                    else -> {
                        viewModel.getAddress(false)
                        MarketplaceViewModel.StateAccessors._addressState.value = SyncState.Stopped
                    }
                }
            }
            ResourceStatus.ERROR -> {
                // On error the stored response is replaced by one built from the action's name,
                // which is null when no action type was set.
                viewModel.CRUDAddressResponse.value = AddressListResponse(
                    crudAddressRequest.actionType?.name
                )
            }
            else -> Unit
        }
    }
}

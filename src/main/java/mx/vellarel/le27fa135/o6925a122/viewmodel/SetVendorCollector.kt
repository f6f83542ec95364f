/*
 * Handles the vendor-key flow: each emission updates isLoading and keysResponse, and on SUCCESS
 * the returned access identifiers are used to assign the vendor code to a sale for the view
 * model's phone.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

internal class SetVendorCollector(private val viewModel: AccountViewModel, private val idVendor: String) : FlowCollector<Resource<ZalviFenKeys.Response>> {
    override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Every status is stored, so keysResponse also reflects LOADING and errors;
        // RegisterUserCollector later reads its data.
        viewModel.keysResponse.value = value
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.repository.setVendorToSale(
                code = idVendor,
                telefono = viewModel.phone,
                idAcceso = value.data?.resultado!!.idAcceso!!,
                accesoPublico = value.data?.resultado!!.accesoPublico!!
            ).collect(NoOpStringCollector);
        }
    }
}

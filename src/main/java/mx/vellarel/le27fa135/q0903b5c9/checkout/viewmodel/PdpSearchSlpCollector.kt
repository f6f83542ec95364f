package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * PdpSearchSlpCollector responsable de monitorear el estado de consumo del servicio (LOADING, ERROR, SUCCESS)
 * @param elementClicked aplica si se seleccionar el elemento
 * @param viewModel viewModel que utilizará la clase
 */
class PdpSearchSlpCollector(
    private val elementClicked: Boolean?,
    private val viewModel: ProductDetailViewModel,
) :
    FlowCollector<Resource<Catalog>> {

    /**
     * [emit]
     * Función que detecta el estado del servicio y realizara una acción según el resultado (LOADING, ERROR, SUCCESS)
     */
    override suspend fun emit(value: Resource<Catalog>) {

        // elementClicked must be non-null. When it is true, the emission changes nothing: no
        // loading flag and no response.
        if (!elementClicked!!) CartStore.isLoading.value = value.status == ResourceStatus.LOADING

        if (value.status == ResourceStatus.SUCCESS) {

            if (!elementClicked!!) {
                // Only SUCCESS stores a result. ERROR leaves the previous response in place.
                viewModel.searchSlpResponse.value =
                    value.data as Catalog
            }
        }

    }
}

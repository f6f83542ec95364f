/*
 * Publishes each technician-location resource. When the payload has an ot with both a technician
 * and an OT location, it also asks the view model to fetch a route from technician to client.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.vellarel.le27fa135.model.Resource

class TrackingCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<ResponseWrapper>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<ResponseWrapper>) {

        // Stored before any guard, so LOADING, ERROR and incomplete payloads still reach
        // technicianLocationFlow.
        viewModel.technicianLocationFlow.value = value

        // A null anywhere in data, responseVO or ot ends the call without a route fetch.
        var ot = value?.data?.responseVO?.ot ?: return

        // Guard: se necesita ubicación del cliente y del técnico
        val ubicacionOt = ot.ubicacionOT ?: return
        val ubicacionTecnico = ot.ubicacionTecnico ?: return

        // Construir origen (técnico) y destino (cliente/OT)
        val origin = GeoPoint2(ubicacionTecnico.latitud, ubicacionTecnico.longitud)
        val destination = GeoPoint2(ubicacionOt.latitudOT, ubicacionOt.longitudOT)

        // Every emission that passes the guards starts a route fetch, so each location update asks
        // for a new route.
        viewModel.startRouteFetch(origin, destination)

    }
}

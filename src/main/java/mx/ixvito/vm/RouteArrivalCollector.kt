/*
 * While the scope is active, splits each Trip into its route and arrival time and publishes them
 * to two view-model flows.
 */
package mx.ixvito.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Trip

class RouteArrivalCollector(
    val scope: CoroutineScope,
    val viewModel: ServiceSchedulingViewModel
) : FlowCollector<Trip?> {

    override suspend fun emit(value: Trip?) {

        // Emissions that arrive after the scope is cancelled leave both flows untouched.
        if (scope.isActive) {

            // A null Trip yields null for both values, which clears technicianRouteFlow and
            // etaFlow.
            var route = value?.route
            var eta = value?.arrivalTime

            viewModel.technicianRouteFlow.value = route
            viewModel.etaFlow.value = eta

        }

    }
}

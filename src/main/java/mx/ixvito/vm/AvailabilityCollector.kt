/*
 * Turns a Resource<CalendarWeek> stream into view-model state: a loading flag on every emission,
 * then either an error state or the stored week followed by an Empty state.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class AvailabilityCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<CalendarWeek>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<CalendarWeek>) {
        // Only LOADING sets the flag; ERROR, SUCCESS and any other status clear it before the
        // outcome is published.
        viewModel.isLoading.value = when (value.status) {
            ResourceStatus.LOADING -> {
                true
            }

            else -> {
                false
            }
        }

        when (value.status) {

            // errorMessage!! throws if an ERROR resource carries no message.
            ResourceStatus.ERROR -> viewModel._state.value =
                LoadState.ErrorAndFinish(value.errorMessage!!, false)
            ResourceStatus.SUCCESS -> {
                // The week is stored before the state changes to Empty, so observers of Empty
                // already see the new data; a null data would make this cast throw.
                viewModel.availabilityResponse.value = value.data as CalendarWeek
                viewModel._state.value = LoadState.Empty
            }

            else -> {}

        }
    }
}

package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class InstallDatesCollector<T>(
    private val viewModel: AccountViewModel
) : FlowCollector<Resource<CalendarWeek>> {
    override suspend fun emit(value: Resource<CalendarWeek>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // LOADING values are not stored, so the last final result stays visible until a new one
        // arrives.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.installDatesResponse.value = value
        }
    }
}

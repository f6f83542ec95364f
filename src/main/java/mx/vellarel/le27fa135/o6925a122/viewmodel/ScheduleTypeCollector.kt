/*
 * Routes schedule-type results to both the view model and an optional callback: isLoading follows
 * the LOADING status, and each finished emission is stored in scheduleTypeResponse and then handed
 * to onFinish.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

internal class ScheduleTypeCollector(private val viewModel: AccountViewModel, private val processListener: Callback2<Resource<ScheduleType>>?) :
    FlowCollector<Resource<ScheduleType>> {
    override suspend fun emit(value: Resource<ScheduleType>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            viewModel.scheduleTypeResponse.value = value
            // A null listener skips notification only; the state update above still happens.
            processListener?.onFinish(value)
        }
    }
}

/*
 * Body for a flow builder that reports a scheduling request's progress. It emits a loading
 * Resource first, then whatever Resource the repository's suspending confirm-installation call
 * returns.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.client.ont.reboot.model.AppointmentRequest
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

/**
 * Emits a loading state, then the result of the regular or the AA scheduling call.
 */
class ScheduleLoadingFlow(
    private val isAAflow: Boolean,
    private val repository: AccountRemoteService,
    private val scheduleData: AppointmentRequest
) {
    /**
     * Suspends until the repository call completes. The collector sees two emissions unless the
     * call or an emit throws.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<ServiceOrderResult>>) {
        collector.emit(Resource.loading(null))
        // Both endpoints receive the same scheduleData, and the result is emitted unchanged, so
        // any error state comes from the repository.
        val result = if (!isAAflow) {
            repository.callConfirmInstallationSuspended(scheduleData)
        } else {
            repository.callConfirmInstallationSuspendedAA(scheduleData)
        }
        collector.emit(result)
    }
}

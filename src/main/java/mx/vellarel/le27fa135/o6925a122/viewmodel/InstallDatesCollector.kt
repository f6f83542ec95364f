/*
 * Mirrors install-date results into the view model. The loading flag follows each emission, and
 * any non-loading result is stored in installDatesResponse and then passed to the optional
 * listener.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

class InstallDatesCollector(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<CalendarWeek>>? = null
) : FlowCollector<Resource<CalendarWeek>> {
    override suspend fun emit(resource: Resource<CalendarWeek>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING

        if (resource.status != ResourceStatus.LOADING) {
            viewModel.installDatesResponse.value = resource
            // Runs after the store, so the listener finds the response already saved; a null
            // listener means no callback.
            processListener?.onFinish(resource)
        }
    }
}

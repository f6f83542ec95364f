/*
 * Chains login, schedule type and installation dates: after a successful login it asks the view
 * model for the schedule type of oportunityselected, and after that succeeds it launches a
 * coroutine in viewModelScope that fetches installation dates into InstallDatesCollector. A
 * non-SUCCESS status at either step stops the chain silently.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.talrolor.onboarding.model.ScheduleType

internal class ScheduleTypeListener (
    private val viewModel: AccountViewModel,
) : Callback2<Resource<TokenBody>> {

    override fun onFinish(login: Resource<TokenBody>) {

        if (login.status != ResourceStatus.SUCCESS) {
            return
        }

        viewModel.getScheduleType(viewModel.oportunityselected, object : Callback2<Resource<ScheduleType>> {
            override fun onFinish(type: Resource<ScheduleType>) {

                if (type.status != ResourceStatus.SUCCESS) {
                    return
                }

                viewModel.viewModelScope.launch {
                    // Uses subtype, falling back to subType; the !! throws when both are null.
                    val flow = viewModel.repository.getInstallationDates(
                        login.data?.token!!,
                        type.data?.subtype ?: type.data?.subType!!,
                    )
                    flow.collect(InstallDatesCollector(viewModel))
                }
            }
        })

    }
}

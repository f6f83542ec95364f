/*
 * Reacts to a finished schedule-type lookup by requesting installation dates for the view model's
 * selected opportunity, using the returned subtype.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.onboarding.model.ScheduleType
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

class InstallationDatesListener(private val viewModel: AccountViewModel) : Callback2<Resource<ScheduleType>> {
    override fun onFinish(it: Resource<ScheduleType>) {
        if (it.status == ResourceStatus.SUCCESS) {
            val oportunity = viewModel.oportunityselected
            // Prefers subtype and falls back to subType; if data or both fields are null, the !!
            // throws.
            val type: String = it.data?.subtype ?: it.data?.subType!!
            viewModel.getInstallationDatesAA(oportunity, type, null)
        }
    }
}

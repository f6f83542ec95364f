/*
 * Runs a password login and routes its result stream. execute calls repository.passwordLogin and
 * collects it in place, so it suspends until the flow completes and must be called from a
 * coroutine. Each emission updates isLoading, and each settled result goes to
 * loginPasswordResponse and then to the optional processListener.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.permission.BmrCredentials
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.melberio.activation.model.TokenBody

class PasswordLoginCoroutine(
    private val viewModel: AccountViewModel,
    private val data: BmrCredentials,
    private val processListener: Callback2<Resource<TokenBody>>?
) {
    suspend fun execute() {
        // The account argument is oportunityselected unless it is null or empty, in which case
        // data.bmrAccount is sent; for example, a null oportunityselected sends the credentials'
        // bmrAccount. The guest flag comes from the SessionManager singleton.
        viewModel.repository.passwordLogin(
            data.phone,
            data.key,
            if (viewModel.oportunityselected == null || viewModel.oportunityselected!!.isEmpty())
                data.bmrAccount
            else
                viewModel.oportunityselected,
            false,
            SessionManager.getInstance().isGuestUser
        ).collect(object : FlowCollector<Resource<TokenBody>> {
            override suspend fun emit(value: Resource<TokenBody>) {
                viewModel.isLoading.value = value.status == ResourceStatus.LOADING
                if (value.status != ResourceStatus.LOADING) {
                    viewModel.loginPasswordResponse.value = value
                    if (processListener != null)
                        processListener.onFinish(value)
                }
            }
        })
    }
}

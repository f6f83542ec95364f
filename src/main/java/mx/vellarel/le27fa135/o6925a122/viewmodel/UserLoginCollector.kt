/*
 * Chains two requests. It stores each keys result and, once the keys arrive successfully, runs the
 * user login with them and forwards that flow's emissions to the wrapped collector.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class UserLoginCollector(
    private val viewModel: AccountViewModel,
    private val userInput: String,
    private val collector: FlowCollector<Resource<ValidationResponse>>
) : FlowCollector<Resource<ZalviFenKeys.Response>> {

    /**
     * Logs the invited person in: the login runs with phoneAux.
     */
    constructor(
        viewModel: AccountViewModel,
        collector: FlowCollector<Resource<ValidationResponse>>,
    ) : this(viewModel, viewModel.phoneAux, collector)

    override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = (value.status == ResourceStatus.LOADING)
        // Stored before the check because the login call below reads the keys back from this
        // state, not from value.
        viewModel.keysResponse.value = value
        // Log in only once the keys have been fetched
        if (value.status == ResourceStatus.SUCCESS) {
            // Collecting inside emit suspends this collector until the login flow completes.
            viewModel.repository.userLogin(
                userInput,
                viewModel.keysResponse.value?.data!!
            ).collect(collector)
        }
    }
}

/*
 * Handles the registration validation flow: every emission updates isLoading and
 * _acceptInvitationState, and a SUCCESS also records loginUserResponse and asks the repository to
 * create a persona from the captured name fields.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.melberio.response.model.ValidationResponse

internal class RegisterUserCollector(private val viewModel: AccountViewModel, private val name: String, private val middleName: String, private val lastName: String, private val gender: String) : FlowCollector<Resource<ValidationResponse>> {
    override suspend fun emit(value: Resource<ValidationResponse>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Unlike the other collectors here, LOADING and ERROR states are published too.
        viewModel._acceptInvitationState.value = value
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.loginUserResponse.value = value
            viewModel.repository.createPersonaWithDefaults(celPhone = viewModel.phone,
                gender = gender,
                name = name,
                lastName = "$middleName $lastName",
                maintenanceConfig = viewModel.keysResponse.value!!.data!!)
        }
    }
}

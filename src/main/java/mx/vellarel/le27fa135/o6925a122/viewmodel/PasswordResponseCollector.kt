/*
 * Handles a password-setting response. Success goes to passwordResponse. An error containing the
 * create-password message triggers a second setPassword call with the trailing flag true, and that
 * call's non-LOADING results replace passwordResponse. Other errors are published unchanged, and
 * LOADING only updates isLoading.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.lifecycle.viewModelScope
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.melberio.response.model.ValidationResponse

class PasswordResponseCollector(
    val viewModel: AccountViewModel,
    val pass     : String
    ): FlowCollector<Resource<ResultResponse>> {

    override suspend fun emit(resource: Resource<ResultResponse>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        if (resource.status == ResourceStatus.SUCCESS) viewModel.passwordResponse.value = resource
        else if (resource.status == ResourceStatus.ERROR) {
            var errorMessage = viewModel.getErrorMesage(resource.errorMessage!!)
            // The create-password text is read from the application context, so no activity is
            // needed for the comparison.
            if (errorMessage.contains(viewModel.getApplication<android.app.Application>().applicationContext.getString(R.string.error_create_pass))) {
                viewModel.viewModelScope.launch {
                    // Needs loginUserResponse to hold a ValidationResponse; a null or another type
                    // makes the cast throw inside the coroutine.
                    viewModel.repository.setPassword(
                        pass,
                        viewModel.phone,
                        (viewModel.loginUserResponse.value?.data as ValidationResponse).persona.id_Salesforce,
                        true
                    ).collect { passwordResponse ->
                        viewModel.isLoading.value = passwordResponse.status == ResourceStatus.LOADING
                        // While the retry is in flight, isLoading turns true again. The original
                        // error is never published on this path.
                        if (passwordResponse.status != ResourceStatus.LOADING) viewModel.passwordResponse.value =
                            passwordResponse
                    }
                }
            }
            else {
                viewModel.passwordResponse.value = resource
            }
        }
    }

}

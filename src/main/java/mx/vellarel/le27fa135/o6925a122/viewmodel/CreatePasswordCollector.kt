/*
 * Handles the create-password result stream for AccountViewModel. Success goes straight to
 * passwordResponse. An error whose resolved message contains the error_create_pass string starts a
 * second request instead: setPassword runs with the stored pass, phoneAux and the idPersona from
 * createPerfilResponse, and its settled result also lands in passwordResponse. Any other error is
 * published unchanged.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class CreatePasswordCollector(
    private val viewModel: AccountViewModel,
    private val pass: String
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        // isLoading is cleared even for the error that starts the retry, and the retry's own
        // LOADING emission sets it again.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.passwordResponse.value = value
            }
            ResourceStatus.ERROR -> {
                val errorMessage = viewModel.getErrorMesage(value.errorMessage!!)
                // On the known create-password error, retry through setPassword with the created profile's id
                if (errorMessage.contains(viewModel.getApplication<Application>().applicationContext.getString(R.string.error_create_pass))) {
                    // The retry is launched in viewModelScope rather than collected inline, so
                    // emit returns while it runs and its lifetime follows the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.repository.setPassword(
                            pass,
                            viewModel.phoneAux,
                            viewModel.createPerfilResponse.value?.data?.info?.idPersona!!,
                            true
                        )
                            .collect(object :
                                FlowCollector<Resource<ResultResponse>> {
                                override suspend fun emit(value: Resource<ResultResponse>) {
                                    viewModel.isLoading.value =
                                        value.status == ResourceStatus.LOADING
                                    if (value.status != ResourceStatus.LOADING)
                                        viewModel.passwordResponse.value = value
                                }
                            })
                    }
                } else
                    viewModel.passwordResponse.value = value
            }
            else -> {

            }
        }
    }
}

/*
 * Reacts to a finished Resource<ResultStatus>. On success it starts finishKaralundyCoroutine in
 * the view model's scope and passes along the karalundiCompleto flag. Otherwise it writes an error
 * resource into karalundyResponse.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.melberio.response.model.ResultStatus

class KaralundiCallback(val viewModel: AccountViewModel, val karalundiCompleto: Boolean): Callback2<Resource<ResultStatus>> {
    override fun onFinish(resource: Resource<ResultStatus>) {
        // Any status other than SUCCESS, including LOADING, takes the error branch. That branch
        // wraps a NetworkResponse built from the bytes of a StringVault string.
        if(resource.status == ResourceStatus.SUCCESS) {
            // Runs in viewModelScope, so the follow-up work outlives onFinish and is cancelled
            // together with the view model.
            viewModel.viewModelScope.launch {
                finishKaralundyCoroutine(viewModel, karalundiCompleto)
            }
        } else viewModel.karalundyResponse.value = Resource.error(VolleyError(NetworkResponse(StringVault.decryptSafe("119966").encodeToByteArray())), null)
    }
}

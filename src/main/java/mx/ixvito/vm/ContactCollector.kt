/*
 * Loads the user's contact into the view model and, on success, starts the next request by calling
 * fetchTypesOfServices. Every emission updates the loading flag first. Errors become an
 * ErrorAndFinish state.
 */
package mx.ixvito.vm

import app.strings.StringVault
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ContactCollector(viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<out UserContact>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<out UserContact>) {
        // True only while the contact request is LOADING.
        viewModel.isLoading.value = when (value.status) {
            ResourceStatus.LOADING -> {
                true
            }

            else -> {
                false
            }
        }

        when (value.status) {

            // The error ignores value.errorMessage and instead wraps the bytes of a StringVault
            // string in a NetworkResponse; it passes true where the other collectors pass false.
            ResourceStatus.ERROR -> viewModel._state.value =
                LoadState.ErrorAndFinish(VolleyError(NetworkResponse(StringVault.getString("98691").toByteArray())), true)

            ResourceStatus.SUCCESS -> {
                // Every occurrence of prefix followed by "-" is replaced with a StringVault
                // string; for prefix 52 and phone 52-5551234, the "52-" part is swapped out.
                viewModel.phone.value =
                    value.data!!.phone.replace(value.data!!.prefix + "-", StringVault.getString("98694"))
                viewModel.mail.value = value.data!!.email

                // Chained only on SUCCESS, after phone and mail are set, so the next fetch starts
                // with contact data in place.
                viewModel.fetchTypesOfServices()
            }

            else -> {}

        }

    }


}

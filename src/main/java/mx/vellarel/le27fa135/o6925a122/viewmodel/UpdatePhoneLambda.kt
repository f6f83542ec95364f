/*
 * Runs the phone update for the selected profile by sending AccountViewModel.phoneAux with the
 * persona's Salesforce id and the stored account, then passes each result to
 * UpdatePhoneResultCollector, which reports to the callbacks.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.melberio.response.model.ValidationResponse

class UpdatePhoneLambda(
    private val viewModel: AccountViewModel,
    private val userData: Resource<ValidationResponse>,
    private val onSuccess: (Resource<ResultResponse>) -> Unit,
    private val onError: (Resource<ResultResponse>) -> Unit,
) {
    suspend operator fun invoke() {
        val account = ProfilePrefs.perfilSeleccionado.profileVO.account
        // Both !! assertions throw NullPointerException before updatePhone is called if userData
        // has no persona or the profile has no account.
        viewModel.repository.updatePhone(
            phone = viewModel.phoneAux,
            idSalesforce = userData.data?.persona!!.id_Salesforce,
            account = account!!
        ).collect(
            UpdatePhoneResultCollector(viewModel, onSuccess, onError)
        )
    }
}

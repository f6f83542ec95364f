/*
 * Handles a phone-update result by showing a confirmation dialog, then resubmits the login update
 * when OK is pressed. invoke gives the dialog a PhoneUpdateConfirmListener. That listener calls
 * confirmPhoneUpdate, which calls updateLogin with the view model's phoneAux and a
 * PhoneUpdateNavigation.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Handler para resultados de actualización de teléfono.
 */
class PhoneUpdateHandler(
    private val activity: FragmentActivity,
    private val viewModelLogin: AccountViewModel,
    private val navController: NavController<SessionState>
) : Function1<Resource<ResultResponse>, Unit> {

    companion object {
        /**
         * Confirma la actualización de teléfono.
         */
        fun confirmPhoneUpdate(viewModelLogin: AccountViewModel, navController: NavController<SessionState>) {
            // phoneAux is read when OK is pressed, not when the dialog is built.
            viewModelLogin.updateLogin(
                viewModelLogin.phoneAux,
                PhoneUpdateNavigation(viewModelLogin, navController)
            )
        }
    }

    /**
     * The result's contents are never inspected, so the dialog appears for any value passed in. It
     * uses the error-dialog helper with a phone-updated title.
     */
    override fun invoke(resultResponse: Resource<ResultResponse>) {
        val title = activity.getString(R.string.new_login__phone_updated)
        val message = StringVault.decryptSafe("118198")
        val btnOkTxt = StringVault.decryptSafe("118199")
        val okCallback = PhoneUpdateConfirmListener(viewModelLogin, navController)
        NetworkUtils.showErrorDialog(activity, title, message, btnOkTxt, okCallback)
    }
}

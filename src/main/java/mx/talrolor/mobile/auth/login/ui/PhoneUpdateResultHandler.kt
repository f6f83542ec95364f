/*
 * Confirms a phone-number update through a dialog built from one string resource and two
 * StringVault texts. Pressing OK calls confirmPhoneUpdate, which asks the shared AccountViewModel
 * to update the login with phoneAux. That call also passes a lambda that picks the next
 * SessionState from the opportunity lists. The companion method needs no handler instance, so
 * callers that already hold a view model and controller can reach the same follow-up without
 * showing the dialog.
 */
package mx.talrolor.mobile.auth.login.ui

import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.mobile.listeners.DialogHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

/**
 * Maneja el resultado de la actualización de teléfono.
 * Muestra un dialog de confirmación y, al aceptar, llama `confirmPhoneUpdate`.
 */
internal class PhoneUpdateResultHandler(
  private val activity: FragmentActivity,
  private val viewModelLogin: AccountViewModel,
  private val navController: NavController<SessionState>,
) : (Resource<ResultResponse>) -> Unit {

    override fun invoke(resource: Resource<ResultResponse>) {
        val phoneUpdatedMsg = activity.getString(R.string.new_login__phone_updated)
        // The OK listener is an anonymous object whose click calls the companion method with this
        // handler's view model and navController; nothing else happens when the dialog is shown.
        DialogHelper.showErrorDialog(activity, phoneUpdatedMsg, StringVault.get("118011"), StringVault.get("118012"), object : DialogHelper.OkClickListener {
            override fun clickBtnOk() {
                confirmPhoneUpdate(viewModelLogin, navController)
            }
        })
    }

    /**
     * Kept in the companion so it can be invoked statically with explicit dependencies instead of
     * through this handler's fields.
     */
    companion object {
        /**
         * Tras aceptar la actualización de telefono, actualiza el login y navega según
         * oportunidades disponibles.
         */
        fun confirmPhoneUpdate(viewModelLogin: AccountViewModel, navController: NavController<SessionState>) {
            // phoneAux, not phone, is the value handed to updateLogin; every navigation decision
            // lives in the trailing lambda, so it runs only when updateLogin invokes that lambda.
            viewModelLogin.updateLogin(viewModelLogin.phoneAux) {
                // Pending opportunities win over won ones: a non-empty opportunities list goes to
                // Option05 even if oportunitiesGanadas is also filled, and with both lists empty
                // no navigation happens.
                if (viewModelLogin.opportunities.isNotEmpty()) {
                    NavigationHelper.navigateTo(navController, SessionState.Option05)
                } else if (viewModelLogin.oportunitiesGanadas.isNotEmpty()) {
                    NavigationHelper.navigateTo(navController, SessionState.Option04)
                }
            }
        }
    }
}

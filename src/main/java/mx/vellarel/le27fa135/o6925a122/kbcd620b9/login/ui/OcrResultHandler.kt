/*
 * Takes a possibly null PersonalData result and routes the login flow from it. Without a
 * connection it only navigates to NoConnection. In the AA flow, a non-null result is stored on the
 * account view model and turned into an address search on the delivery-address view model, which
 * receives a FinishProcessAction. Other flows finish the process directly and then pop the back
 * stack. A null result finishes the activity in both branches.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.AppLogger

internal class OcrResultHandler(
    private val isConnected: Boolean,
    private val navigationController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity,
    private val relocationVM: DeliveryAddressViewModel
) : (PersonalData?) -> Unit {
    override fun invoke(personalData: PersonalData?) {
        // isConnected is captured at construction, so this check uses the value from when the
        // handler was built.
        if (!isConnected) {
            NavigationHelper.navigate(navigationController, SessionState.NoConnection)
            return
        }

        // The AA branch always returns before the final pop, so neither of its cases pops the back
        // stack here.
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
            if (personalData != null) {
                viewModelLogin.gstFlagChangeStatusKaralundi.value = true
                AppLogger.i(StringVault.decryptSafe("117619"), personalData.dateOfBirth)
                viewModelLogin.dataOcr = personalData
                // A null postalCode falls back to a StringVault value. A non-null one is trimmed,
                // so " 01234 " becomes "01234".
                relocationVM.searchZipCode =
                    personalData.postalCode?.trim() ?: StringVault.decryptSafe("117620")
                val separator = StringVault.decryptSafe("117621")
                // Street, suburb, postalCode and town are joined with one separator. Here
                // postalCode is untrimmed, and a null field is written as the text null by the
                // string template.
                relocationVM.currentAddress.value =
                    "${personalData.street}$separator${personalData.suburb}$separator${personalData.postalCode}$separator${personalData.town}"
                // isLoading is raised before the prediction request starts, and this handler never
                // clears it.
                viewModelLogin.isLoading.value = true
                // The call reads back the address just stored and gets a FinishProcessAction as
                // its second argument, so this branch does not call finishKaralundyProcess itself.
                relocationVM.predictLocationAndAddressWithinZipCode(
                    relocationVM.currentAddress.value,
                    FinishProcessAction(viewModelLogin)
                )
            } else {
                activity.finish()
            }
            return
        }

        // In non-AA flows both outcomes reach the pop below. A non-null result sets the flag and
        // finishes the process first, while a null one finishes the activity first.
        if (personalData != null) {
            viewModelLogin.gstFlagChangeStatusKaralundi.value = true
            viewModelLogin.finishKaralundyProcess(true)
        } else {
            activity.finish()
        }
        NavigationHelper.pop(navigationController)
    }
}

/*
 * Stores each defined biometric status on the view model. If the contract flag is set, it clears
 * the flag and resumes the password login; otherwise it navigates to PostBiometric.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.mobile.presentation.login.ui.LoginContractState as SalesFlowFragment

class BiometricStatusAction(
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity,
    private val navController: NavController<SessionState>
) : (BiometricStatus) -> Unit {
    override fun invoke(status: BiometricStatus) {
        if (status != BiometricStatus.UNDEFINED) {
            viewModelLogin.biometricStatus.value = status

            if (SalesFlowFragment.comesFromContract) {
                // The flag is reset before the login, so the next defined status navigates
                // instead.
                SalesFlowFragment.comesFromContract = false
                viewModelLogin.passwordLogin(activity, null)
            } else {
                NavigationHelper.navigate(
                    navController,
                    SessionState.PostBiometric
                )
            }
        }
    }

}

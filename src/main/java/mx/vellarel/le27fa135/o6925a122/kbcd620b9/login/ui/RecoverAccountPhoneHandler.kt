/*
 * Starts account recovery from an entered phone number by setting recovery state on the view model
 * and then calling its initial login.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

class RecoverAccountPhoneHandler(
    val viewModelLogin: AccountViewModel,
    val activity: FragmentActivity,
    val smsCodeVM: SmsTimerViewModel
) : ((String) -> Unit) {

    override fun invoke(phone: String) {
        // The recovery flow, the cleared terms flag and the phone are all set before the initial
        // login, so that call runs with this state.
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.FLOW_RECOVER_ACCOUNT
        viewModelLogin.gnuIdRecoverFlowTyC = false
        viewModelLogin.phone = phone
        // requestToken is false while the SMS timer runs and true otherwise.
        viewModelLogin.initialLogin(
            activity = activity,
            requestToken = !smsCodeVM.isRunning.value
        )
    }

}

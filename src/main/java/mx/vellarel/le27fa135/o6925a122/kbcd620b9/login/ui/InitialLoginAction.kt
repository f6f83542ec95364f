package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Marca el sub-flujo como 0 y dispara el login inicial vía ViewModel.
 * El segundo argumento es `true` cuando el temporizador SMS no está
 * corriendo.
 */
class InitialLoginAction(
    val viewModelLogin: AccountViewModel,
    val activity: FragmentActivity,
    val smsCodeVM: SmsTimerViewModel
) : () -> Unit {
    override fun invoke() {
        // The sub-flow id is set before initialLogin is called. The flag is true only while the
        // SMS timer is stopped.
        viewModelLogin.gnuIdSubFlow = 0
        viewModelLogin.initialLogin(activity, !smsCodeVM.isRunning.value)
    }
}

/*
 * Marks mail login, stores the address and calls loginUserByMail with a flag derived from the SMS
 * timer state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

class MailLoginAction(
    private val viewModelLogin: AccountViewModel,
    private val smsCodeVM: SmsTimerViewModel
) : (String) -> Unit {
    override operator fun invoke(mail: String) {
        viewModelLogin.isLoginByMail.value = true
        viewModelLogin.mail.value = mail
        // && binds tighter than ||, so the first type qualifies on its own, and the second only
        // while the SMS timer is not running.
        val isMailRegistration = smsCodeVM.type == StringVault.getString("117595")
                || smsCodeVM.type == StringVault.getString("117596") && smsCodeVM.isRunning.value.not()
        viewModelLogin.loginUserByMail(isMailRegistration)
    }
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import app.strings.StringVault
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Marca el sub-flujo como 1, solicita el token por [TokenType.MAIL] según
 * el tipo y el estado del [SmsTimerViewModel] y finalmente llama a
 * `getDoctos` en [viewModelLogin].
 */
class MailLoginAction2(
    val viewModelLogin: AccountViewModel,
    val smsCodeVM: SmsTimerViewModel
) : () -> Unit {
    override fun invoke() {
        viewModelLogin.gnuIdSubFlow = 1
        viewModelLogin.getToken(
            TokenType.MAIL,
            smsCodeVM.type.isNullOrEmpty() ||
                    smsCodeVM.type == StringVault.decryptSafe("117963") ||
                    smsCodeVM.type == StringVault.decryptSafe("117964") && !smsCodeVM.isRunning.value
        )
        // getDoctos runs after getToken on every call, whatever flag was passed.
        viewModelLogin.getDoctos()
    }
}

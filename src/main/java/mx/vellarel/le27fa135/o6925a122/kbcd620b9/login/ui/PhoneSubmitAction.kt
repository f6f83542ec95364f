package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Registra el evento de analítica, pasa el número capturado al ViewModel
 * y solicita el token auxiliar por [TokenType.WHATS]; el segundo argumento
 * depende del tipo y del estado del [SmsTimerViewModel].
 */
class PhoneSubmitAction(
    val context: Context,
    val viewModelLogin: AccountViewModel,
    val smsCodeVM: SmsTimerViewModel
) : (String) -> Unit {
    override fun invoke(phone: String) {
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.decryptSafe("117957"),
            bundleOf(
                StringVault.decryptSafe("117955") to StringVault.decryptSafe("117956")
            )
        )
        // The number is stored before the token request. The same value stays in phoneAux after
        // the call.
        viewModelLogin.phoneAux = phone
        // The flag is true when the type equals the stored value, whatever the timer state is.
        // Otherwise it is true only when the timer is stopped.
        viewModelLogin.getAuxToken(
            TokenType.WHATS,
            smsCodeVM.type == StringVault.decryptSafe("117958") || !smsCodeVM.isRunning.value
        )
    }
}

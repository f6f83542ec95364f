package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SmsTimerViewModel

/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda escrita completa.
 * - Captura: context (Context), smsCodeVM (SmsTimerViewModel), viewModelLogin (AccountViewModel)
 * - Descripción: Registra un evento de analítica, detiene el temporizador de SMS y solicita
 *   el token adecuado según el flujo de login.
 */
class StopSmsTimerLambda(
    private val context: Context,
    private val smsCodeVM: SmsTimerViewModel,
    private val viewModelLogin: AccountViewModel
) : Function0<Unit> {
    override fun invoke() {
        val analytics = AnalyticsTracker.getInstance(context)
        analytics.logEvent(StringVault.decryptSafe("117991"), bundleOf(StringVault.decryptSafe("117989") to StringVault.decryptSafe("117990")))
        // The timer is stopped before isRunning is read below, so the flag passed to either token
        // call is read after the stop.
        smsCodeVM.stopTimer()
        smsCodeVM.setChangeMethodSucces()
        // When gnuIdSubFlow is 0, the second clause is always true. So getToken runs exactly when
        // gnuIdSubFlow is 0, and any other value uses getAuxToken.
        if (viewModelLogin.gnuIdSubFlow == 0 && (viewModelLogin.gnuIdFlow != GnuIdFlow.C || viewModelLogin.gnuIdSubFlow != 1)) {
            viewModelLogin.getToken(viewModelLogin.tokenType, !smsCodeVM.isRunning.value)
        } else {
            viewModelLogin.getAuxToken(
                viewModelLogin.tokenType,
                !smsCodeVM.isRunning.value
            )
        }
    }
}

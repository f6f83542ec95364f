/*
 * A no-argument callback that logs one analytics event, stops the SMS timer, marks the method
 * change as successful, then requests a MAIL token.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import androidx.core.os.bundleOf
import app.strings.StringVault
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class MailChangeCompleteAction(
    private val context: Context,
    private val smsCodeVM: SmsTimerViewModel,
    private val viewModelLogin: AccountViewModel,
) : () -> Unit {
    override fun invoke() {
        val tracker = AnalyticsTracker.getInstance(context)
        val bundle =
            bundleOf(
                StringVault.decryptSafe("118014") to StringVault.decryptSafe("118015"),
            )
        tracker.logEvent(StringVault.decryptSafe("118016"), bundle)

        smsCodeVM.stopTimer()
        smsCodeVM.setChangeMethodSucces()
        // The request counts as initial only when the timer's type matches the stored value and
        // isRunning is false. isRunning is read here, after stopTimer has been called.
        viewModelLogin.getToken(TokenType.MAIL, smsCodeVM.type == StringVault.decryptSafe("118017") && !smsCodeVM.isRunning.value)
    }
}

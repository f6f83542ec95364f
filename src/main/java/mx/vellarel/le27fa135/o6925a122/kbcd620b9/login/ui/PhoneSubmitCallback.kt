/*
 * Handles a submitted phone number by logging an analytics event, storing the phone on the view
 * model, flagging the timer for reset and starting the initial login.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class PhoneSubmitCallback(
    private val context: Context,
    private val viewModel: AccountViewModel,
    private val activity: FragmentActivity,
    private val smsCodeVM: SmsTimerViewModel
) : (String) -> Unit {

    override fun invoke(phone: String) {
        // The event name and its one parameter pair are all looked up from StringVault by key.
        AnalyticsTracker.getInstance(context).logEvent(
            StringVault.getString("117868"),
            bundleOf(StringVault.getString("117866") to StringVault.getString("117867"))
        )
        viewModel.phone = phone
        viewModel.resetTimer = true
        // The second argument is true only when the SMS timer is not running at the moment of
        // submission.
        viewModel.initialLogin(activity, !smsCodeVM.isRunning.value)
    }

}

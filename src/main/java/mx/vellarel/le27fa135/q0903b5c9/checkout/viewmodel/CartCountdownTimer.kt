/*
 * Runs the cart's expiry countdown on the view model. Every second it publishes a
 * minutes-and-seconds label. When time runs out it resets the label, hides it and sets the shared
 * cart state to TimeExpired.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import android.os.CountDownTimer
import app.strings.StringVault
import java.util.concurrent.TimeUnit
import mx.dalteto.home.SyncState

class CartCountdownTimer(
    millisInFuture: Long,
    private val viewModel: CheckoutViewModel
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.timeShow.value = true
        // set 2 digits by seconds if single one
        var timeString = String.format(StringVault.decode("127314"),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
        val arrTime = timeString.split(StringVault.decode("127316"))
        // The split must give at least two pieces. A one-character seconds piece such as 5 becomes
        // 05 before it is joined to the first piece with ':'.
        timeString = arrTime[0] + ':' + if (arrTime[1].length == 1) "0" + arrTime[1] else arrTime[1]
        viewModel.timeNumber.value = timeString
    }

    override fun onFinish() {
        viewModel.timeNumber.value = StringVault.decode("127313")
        viewModel.timeShow.value = false
        StateAccessors._cartState.value = SyncState.TimeExpired
    }
}

/*
 * Builds an OK result from the view model's latest confirmation response, then closes the
 * activity. It must run only after a response holding both values is stored.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.ixvito.vm.ServiceSchedulingViewModel

/**
 * Executes the sequence of setting the activity result and closing
 * the screen.
 */
class SetResultAndFinish(
    private val viewModel: ServiceSchedulingViewModel,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        val resultIntent = Intent()

        // The !! throws a NullPointerException when the response or its id is null, before any
        // result is set.
        val orderId = viewModel.confirmServiceResponse.value?.idOTFFM!!.toLong()

        resultIntent.putExtra(
            StringVault.decryptSafe("97505"),
            orderId
        )

        val serviceOrderNumber =
            viewModel.confirmServiceResponse.value?.ordenServicio!!

        resultIntent.putExtra(
            StringVault.decryptSafe("97506"),
            serviceOrderNumber
        )

        activity.setResult(
            Activity.RESULT_OK,
            resultIntent
        )

        // finish comes after setResult, so the caller receives this OK result and intent.
        activity.finish()
    }
}

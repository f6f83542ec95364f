/*
 * Composable reporter for the profile request that only reads profileState. On an ERROR that is
 * not HTTP 409, it shows a network error dialog whose OK button closes the activity through
 * FinishActivityCallback. ProfileResultHandler handles the 409 case by restarting at the splash
 * screen.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils

class ProfileErrorDialog(
    private val fragment: AccountsFragment,
    private val profileState: MutableState<Resource<String>>,
) {

    @Composable
    operator fun BoxScope.invoke() {
        if (AccountsFragment.readMessageState(profileState).status == ResourceStatus.ERROR) {
            val is409 = AccountsFragment.readMessageState(profileState)
                .errorMessage?.networkResponse?.statusCode == 409
            // A 409 conflict is not reported here; the activity is restarted instead.
            if (!is409) {
                // activity may be null here, but requireActivity on the next line throws if the
                // fragment is detached, so this branch needs an attached fragment.
                val activity = fragment.activity
                val title = fragment.requireActivity()
                    .getString(R.string.new_login__try_after)
                val message =
                    VolleyUtils.getErrorMessage(AccountsFragment.readMessageState(profileState).errorMessage)
                val okCallback = FinishActivityCallback(fragment)
                // Keyed on message, the dialog is shown once for each distinct error text rather
                // than on every recomposition; a new message relaunches the effect.
                LaunchedEffect(message) {
                NetworkUtils.showErrorDialog(
                    activity,
                    title,
                    message,
                    StringDecoder.getString("115300"),
                    okCallback
                )
                }
            }
        }
    }

    companion object {
        fun finishActivity(fragment: AccountsFragment) {
            // Does nothing when the fragment has no activity.
            fragment.activity?.finish()
        }
    }
}

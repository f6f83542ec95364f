/*
 * Reacts to the profile result held in profileState. On SUCCESS it notifies the fragment's
 * listener with a menu item built from a decoded reference string. On an ERROR with HTTP 409 it
 * starts SplashActivity and finishes the current activity. Other errors are left to
 * ProfileErrorDialog, and LOADING does nothing.
 */
package mx.vellarel.le27fa135.o6925a122.home

import android.content.Intent

import androidx.compose.runtime.MutableState

import app.strings.StringDecoder

import kotlinx.coroutines.CoroutineScope

import mx.talbetia.model.MenuItem2
import mx.vellarel.le27fa135.splash.SplashActivity
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ProfileResultHandler(
    private val fragment: AccountsFragment,
    private val profileState: MutableState<Resource<String>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (AccountsFragment.readMessageState(profileState).status == ResourceStatus.SUCCESS) {
            // When listener is null, the success is dropped without notice.
            fragment.listener?.onListFragmentInteraction(
                MenuItem2.loadSampleWithRef(
                    StringDecoder.getString("115318")
                )
            )
        } else if (AccountsFragment.readMessageState(profileState).status == ResourceStatus.ERROR) {
            // A missing error, response or status code compares unequal to 409, so these cases
            // count as ordinary errors.
            val is409 = AccountsFragment.readMessageState(profileState)
                .errorMessage?.networkResponse?.statusCode == 409
            // On a 409 conflict, restart from the splash screen.
            if (is409) {
                fragment.startActivity(Intent(fragment.activity, SplashActivity::class.java))
                fragment.activity?.finish()
            }
        }
    }
}

/*
 * Reacts to the result of loading user profiles. A null resource, or any status other than SUCCESS
 * or ERROR, does nothing. On success it navigates to ProfileSet with the loaded list. On error it
 * navigates to ProfileSet with an empty list, then shows an error dialog whose OK button removes
 * the stored token and ends the activity.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import app.strings.StringVault

class LoginResponseHandler(
    private val navController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity
): (Resource<List<UserProfile>>?) -> Unit {
    override fun invoke(resource: Resource<List<UserProfile>>?) {
        resource?.let { result ->
            if (result.status == ResourceStatus.SUCCESS) {
                // A SUCCESS result with null data triggers no navigation.
                result.data?.let {
                    NavigationHelper.navigate(navController, SessionState.ProfileSet(it))
                }
            } else if (result.status == ResourceStatus.ERROR) {
                // An ERROR result is expected to carry an errorMessage; the !! throws if it is
                // null. The message is mapped through the view model before it is shown.
                val error = result.errorMessage!!.let { viewModelLogin.getErrorMesage(it) }
                // Navigation happens before the dialog is shown, so the profile screen is already
                // present, with no profiles, behind the dialog.
                NavigationHelper.navigate(navController, SessionState.ProfileSet(emptyList()))
                NetworkUtils.showErrorDialog(
                    activity, activity.getString(com.TotalPlay.totalplay.R.string.new_login__try_after), error, StringVault.decryptSafe("118130"),
                    object : NetworkUtils.OkCallback {
                        override fun clickBtnOk() {
                            confirmLogout(viewModelLogin, activity)
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs only from the dialog's OK button. The token is removed first, then
     * finishActivityWithResult is called with false and a null payload.
     */
    private fun confirmLogout(
        viewModel: AccountViewModel,
        activity: FragmentActivity
    ) {
        viewModel.removeToken(activity)
        finishActivityWithResult(activity, false, null)
    }
}

/*
 * Routes each login emission into the view model's state, and isLoading tracks whether the status
 * is LOADING. Errors go either to the custom error fields or to loginPasswordResponse, and
 * successes clear the custom error. After the state is updated, the optional listener is told
 * about every emission, including LOADING.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.flow.FlowCollector
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

class LoginResultCollector(
    val viewModel: AccountViewModel,
    val customErrors: Boolean,
    val activity: FragmentActivity,
    val processListener: Callback2<Resource<TokenBody>>?
): FlowCollector<Resource<TokenBody>> {

    override suspend fun emit(resource: Resource<TokenBody>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING

        when(resource.status) {
            ResourceStatus.LOADING -> {}
            ResourceStatus.ERROR   -> {
                // errorMessage must be non-null whenever the status is ERROR, or the !! throws.
                var errorMessage = viewModel.getErrorMesage(resource.errorMessage!!)
                // Only the biometrics error, or a message containing the create-password error,
                // takes the custom path. All other errors go straight to loginPasswordResponse.
                if(errorMessage == activity.getString(R.string.new_login__error_biometrics) ||
                    errorMessage.contains(activity.getString(R.string.error_create_pass))) {
                    // On the last biometric attempt the create-password error is shown as the biometrics error
                    if(errorMessage.contains(activity.getString(R.string.error_create_pass)) &&
                        viewModel.gnuIdFlow == GnuIdFlow.G && viewModel.isBiometricLastTry.value) {
                        errorMessage = activity.getString(R.string.new_login__error_biometrics)
                    }

                    // With customErrors set, the resource itself is not published; only the flag
                    // and the text are.
                    if(customErrors) {
                        viewModel.loginError.value = true
                        viewModel.loginErrorMessage.value = errorMessage
                    } else {
                        viewModel.loginPasswordResponse.value = resource
                    }
                } else {
                    viewModel.loginPasswordResponse.value = resource
                }
            }
            else -> {
                viewModel.loginPasswordResponse.value = resource
                // Resets the custom error state with a StringVault string, so an earlier failure
                // stops showing.
                if(customErrors) {
                    viewModel.loginError.value = false
                    viewModel.loginErrorMessage.value = StringVault.decryptSafe("120046")
                }
            }
        }
        processListener?.onFinish(resource)
    }

}

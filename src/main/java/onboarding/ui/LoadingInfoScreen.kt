/*
 * Shows a full-screen surface with a loading dialog and reacts to the view model's
 * pre-registration state. An Idle state asks the view model for one reload, Loading turns the
 * dialog on, Data moves on through onNextClick, and Error shows an alert whose close callback
 * passes Idle to onCloseClick. Any other state only resets the view model's states.
 */
package onboarding.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.HomeElements
import app.theme.AppColors
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.util.AppLog
import app.util.AppUtils
import com.android.volley.VolleyError
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import onboarding2.OnBoardingViewModel

@Composable
fun LoadingInfoScreen(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel
) {
    val state = viewModel.preRegisterState.value
    var isLoading by remember { mutableStateOf(false) }
    // Saved across configuration changes and starting true, so the first Idle state triggers a
    // reload and later Idle states do not.
    var isDialogShown by rememberSaveable { mutableStateOf(true) }
    val activity = LocalContext.current
    val serverError: VolleyError
    val errorMessage: String
    val errorTitle: String
    when (state) {
        PreRegisterServiceState.Idle -> {
            AppLog.logWarning("state", "PreRegisterServiceState.Idle")
            isLoading = false

            if (isDialogShown) {
                // Cleared before the reload so that a later return to Idle does not ask for the
                // data again.
                isDialogShown = false
                viewModel.reloadPreregisterData()
            }
        }

        PreRegisterServiceState.Loading -> {
            AppLog.logWarning("state", "PreRegisterServiceState.Loading")
            isLoading = true
        }
        is PreRegisterServiceState.Data -> {
            // Navegar a la siguiente pantalla
            LaunchedEffect(state) {
                onNextClick()
            }
        }
        is PreRegisterServiceState.Error -> {
            AppLog.logWarning("state", "PreRegisterServiceState.Error")

            serverError = state.error
            errorTitle = stringResource(R.string.error)
            errorMessage = VolleyUtils.getErrorMessage(serverError)
            viewModel.resetStates()
            // The constant key starts the alert once for as long as this branch stays in the
            // composition.
            LaunchedEffect(true) {

                AppUtils.showAlert(
                    HomeElements.findActivity(activity),
                    errorTitle,
                    errorMessage,
                    "error",
                ) { onCloseClick(PreRegisterServiceState.Idle) }
            }
        }

        else -> {
            AppLog.logWarning("state", "AcceptTermsServiceState ELSE")
            viewModel.resetStates()
        }
    }

    PlainSurface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // isLoading changes only in the Idle and Loading branches, so the other states keep the
        // dialog as it was.
        ShowDialog(isLoading)
    }
}

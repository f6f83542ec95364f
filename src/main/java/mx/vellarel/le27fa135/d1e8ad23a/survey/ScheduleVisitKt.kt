/*
 * Drives a navigation-based service scheduling flow and turns each LoadState into side effects.
 * ScheduleVisitScreen builds a saveable controller that starts at SixthState. It then calls
 * setScheduleVisitFlow with the current loadState during composition, before it renders the
 * NavHost. setScheduleVisitFlow writes the ServiceSchedulingViewModel's observable fields
 * (isLoading, codeError, tokenCellAttempts), starts the SMS timer, moves the shared controller and
 * shows error dialogs. The branches for finished steps call viewModel.resetState(); the two error
 * branches call it before their dialog.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.melvotor.ui.UiState
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
import mx.vellarel.le27fa135.util.SmsTimerViewModel

@SuppressLint("UnrememberedMutableState")
@Composable
fun ScheduleVisitScreen(
    activity: FragmentActivity,
    viewModel: ServiceSchedulingViewModel,
    launcher: ActivityResultLauncher<Intent>,
    loadState: LoadState
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the same
    // SmsTimerViewModel is kept across recompositions and shared with the content below.
    val smsTimerViewModel2 = viewModel<SmsTimerViewModel>()
    val stateList = mutableListOf<UiState>(
        UiState.SixthState
    )
    // The lambda runs only when nothing is saved, so stateList seeds the backstack with
    // SixthState just once and later recompositions reuse the saved controller.
    val navController = rememberSaveable {
        BackstackHelper.createController(stateList)
    }

    // This is called in the composable body, not in an effect, so the branch for loadState runs on
    // every composition of this function, before the NavHost is emitted.
    setScheduleVisitFlow(activity, viewModel, navController, loadState, smsTimerViewModel2)

    val context = androidx.compose.ui.platform.LocalContext.current
    AccountEffects.observeNavigation(navController)
    // TechnicalServiceContent returns a function that is applied to each destination's scope and
    // UiState. It gets the same navController and SMS timer view model that setScheduleVisitFlow
    // uses.
    NavHostHelper.NavHost(navController = navController) { scope, state ->
        TechnicalServiceContent(viewModel, context, loadState, activity, navController, launcher, smsTimerViewModel2)(scope, state)
    }
}

/**
 * Returns nothing, so every outcome is a write to viewModel fields, a navigation call or a dialog.
 */
fun setScheduleVisitFlow(
    activity: FragmentActivity,
    viewModel: ServiceSchedulingViewModel,
    navController: NavController<UiState>,
    loadState: LoadState,
    smsTimerViewModel: SmsTimerViewModel
) {
    val TAG = StringVault.decryptSafe("97717")
    when (loadState) {
        LoadState.Idle -> {
        }

        // Ready and Cancelled only set isLoading to true and to false, and neither calls
        // resetState.
        LoadState.Ready -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97720"))
            viewModel.isLoading.value = true
        }
        LoadState.Cancelled -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97719"))
            viewModel.isLoading.value = false
        }
        LoadState.Dismissed -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97727"))
            // An accepted token sets AFIRMATIVE and requests availability 650 ms later on
            // viewModelScope, so that coroutine outlives this call. A non-null isTokenValid that
            // is not accepted sets NEGATIVE and raises attempts, e.g. from 2 to 3. A null
            // isTokenValid changes neither value.
            if (viewModel.isTokenAccepted()) {
                viewModel.codeError.value = BiometricStatus.AFIRMATIVE

                viewModel.viewModelScope.launch {
                    delay(650L)
                    viewModel.getAvailabilityForService()
                }
            } else if (viewModel.isTokenValid.value != null) {
                viewModel.codeError.value = BiometricStatus.NEGATIVE
                viewModel.tokenCellAttempts.value += 1
            }

            // Runs in every Dismissed case, before the delayed availability request fires.
            viewModel.resetState()
        }
        LoadState.Closed -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97721"))
            // Starts the SMS timer with 59 and the phone value as read at this moment.
            smsTimerViewModel.timerSms(
                59,
                StringVault.decryptSafe("97722"),
                StringVault.decryptSafe("97723"),
                StringVault.decryptSafe("97724"),
                StringVault.decryptSafe("97725"),
                viewModel.phone.value,
                StringVault.decryptSafe("97726")
            )

            // Closed clears the attempt count and codeError, so the next rejected token in
            // Dismissed counts from 1.
            viewModel.tokenCellAttempts.value = 0
            viewModel.codeError.value = BiometricStatus.UNDEFINED
            // The last backstack entry is the current destination, so the backstack must not be
            // empty. Navigating only when it differs keeps SecondState from being pushed
            // twice.
            val lastIndex: Int = navController.backstack.entries.size - 1
            val currentState: UiState = navController.backstack.entries[lastIndex].destination
            if (currentState != UiState.SecondState) {
                NavigationHelper.navigate(navController, UiState.SecondState)
            }
            // Runs whether or not navigation happened.
            viewModel.resetState()
        }
        LoadState.Empty -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97729"))
            // Null when availabilityResponse or its dia list is null; otherwise the number of
            // days, e.g. 3.
            val numDays = viewModel.availabilityResponse.value?.dia?.size

            // Requires availabilityResponse and its dia list to be non-null. Any day replaces the
            // current destination with FifthState. Zero days shows a dialog instead.
            if (numDays!! > 0) {
                NavigationHelper.replaceWith(navController, UiState.FifthState)
            } else if (numDays == 0) {
                // The destination stays unchanged, and no OK callback is passed.
                AppUtils.showErrorDialog(
                    activity,
                    activity.getString(R.string.new_login__try_after),
                    StringVault.decryptSafe("97730"),
                    StringVault.decryptSafe("97728"),
                    null
                )
            }

            viewModel.resetState()
        }
        LoadState.Started -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97731"))
            // Null if confirmServiceResponse or its resultId is null.
            val resultConfirm = viewModel.confirmServiceResponse.value?.resultId

            // Only resultId 0 moves to FirstState. Any other value stays on the current
            // screen.
            if (resultConfirm!!.toInt() == 0) {
                NavigationHelper.navigate(navController, UiState.FirstState)
            }

            // Runs for every resultId, including non-zero ones that leave the screen as it is.
            viewModel.resetState()
        }
        is LoadState.ErrorState -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97734"))

            // Sets codeError to NEGATIVE and, after a 3 ms delay on viewModelScope, back to
            // UNDEFINED, independently of the dialog below.
            viewModel.viewModelScope.launch {
                viewModel.codeError.value = BiometricStatus.NEGATIVE
                delay(3L)
                viewModel.codeError.value = BiometricStatus.UNDEFINED
            }

            val title = activity.getString(R.string.new_login__try_after)
            // The message is built by VolleyUtils from the error carried by this ErrorState.
            val errorMessage = VolleyUtils.getErrorMessage(loadState.error)
            // State is reset before the dialog is shown
            viewModel.resetState()
            AppUtils.showErrorDialog(
                activity,
                title,
                errorMessage,
                StringVault.decryptSafe("97728"),
                null
            )
        }
        is LoadState.ErrorAndFinish -> {
            AppLogger.v(TAG, StringVault.decryptSafe("97733"))

            // Same title, message and reset as ErrorState, but codeError is left untouched and an
            // OK callback is attached.
            val title = activity.getString(R.string.new_login__try_after)
            val errorMessage = VolleyUtils.getErrorMessage(loadState.error)
            // State is reset before the dialog is shown
            viewModel.resetState()
            AppUtils.showErrorDialog(
                activity,
                title,
                errorMessage,
                StringVault.decryptSafe("97728"),
                object : AppUtils.OkCallback {
                    override fun clickBtnOk() {
                        // Reads forceToFinish from the captured ErrorAndFinish when OK is tapped;
                        // false leaves the activity open.
                        if (loadState.forceToFinish) {
                            activity.finish()
                        }
                    }
                }
            )
        }
        // Loading and Success change nothing here.
        LoadState.Loading, LoadState.Success -> {}
    }
}

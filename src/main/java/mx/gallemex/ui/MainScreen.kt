/*
 * Runs the pre-registration flow as a back stack of ParcelableState values, where each state
 * renders one step and all steps share a single PreRegisterViewModel. Each step's next callback
 * pushes, replaces or pops states through NavigationHelper, and close callbacks go to
 * dismissContent, which ends the activity. HandleTermsState reads the view model's termsState
 * during composition, resets it to idle and then moves to the ready step, closes the flow or shows
 * an error dialog.
 */
package mx.gallemex.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.lanvotro.parcel.ParcelableState
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import app.util.AppUtils
import mx.talrolor.core.register.preregister.ui.VerificationScreen
import mx.tv.app.account.terms.ui.TermsStateHandler
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import mx.braretro.mobile.cardpay.PayUiUtils
import mx.garretra.ui.ServiceDateScreen
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Builds the back stack once and maps each state to its step; qrId decides whether the flow opens
 * with one extra state.
 */
@Composable
fun MainScreen(activity: Activity, qrId: String) {
    // Passed only to the ready step.
    val shareScreenshot: () -> Unit = {
        AppUtils.shareActivityScreenshot(activity)
    }

    val viewModel: PreRegisterViewModel = viewModel()
    // Every state finishes the activity. Failure, ParseFailure, Updated, Stopped and Started first
    // set RESULT_OK; any other state finishes without setting a result, so the activity's default
    // result stands.
    val dismissContent: (FetchState) -> Unit = { state ->
        when (state) {
            is FetchState.Failure, is FetchState.ParseFailure, is FetchState.Updated, is FetchState.Stopped, is FetchState.Started -> activity.setResult(
                Activity.RESULT_OK
            )
            else -> {}
        }
        activity.finish()
    }

    // The list holds Empty, followed by Idle when qrId is not empty: "" gives [Empty], "abc" gives
    // [Empty, Idle]. These lines rerun on each recomposition, but rememberSaveable only uses the
    // list when no saved controller exists.
    val initialStates = mutableListOf<ParcelableState>(ParcelableState.Empty)
    if (qrId.isNotEmpty()) {
        viewModel.idState = qrId
        initialStates.add(ParcelableState.Idle)
    }

    val navController = rememberSaveable { BackstackHelper.createNavController(initialStates) }

    // Back presses are handled against the same controller that NavHost renders.
    AccountEffects.NavBackHandler(navController)

    // Only the state argument is used to choose the step; action is ignored.
    NavHostHelper.NavHost(navController) { action, state ->
        when (state) {
            ParcelableState.Empty -> {
                OpportunitiesScreen(
                    {
                        // The view model is reset to idle before the step is left.
                        viewModel.setIdleState()

                        // With exactly one opportunity it is selected here and the list step
                        // (Loading) is skipped. With zero or several, the list step is shown.
                        if (viewModel.oportunities.size == 1) {
                            viewModel.setSelectedOpportunity(viewModel.oportunities.get(0))

                            NavigationHelper.navigate(navController, ParcelableState.Idle)
                        } else {
                            NavigationHelper.navigate(navController, ParcelableState.Loading)
                        }
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Loading -> {
                handleLoadingState(
                    {
                        // Loading and Idle both continue to Hidden, so every path reaches the
                        // consent step.
                        NavigationHelper.navigateTo(navController, ParcelableState.Hidden)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Hidden -> {
                handleConsentState(
                    {
                        NavigationHelper.navigateTo(navController, ParcelableState.Paused)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Paused -> {
                // This step gets no dismissContent. Its second callback pops one state instead of
                // closing the activity.
                VerificationScreen(
                    {
                        NavigationHelper.navigateTo(navController, ParcelableState.Error)
                    },
                    {
                        NavigationHelper.pop(navController)
                    },
                    viewModel
                )
            }

            ParcelableState.Error -> {
                handleTermsState(
                    {
                        NavigationHelper.navigate(navController, ParcelableState.Pending)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Pending -> {
                TermsStateHandler(
                    {
                        NavigationHelper.navigate(navController, ParcelableState.Success)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Success -> {
                HandleTermsState(
                    {
                        // Ready is the only step reached through replaceAll; the other steps use
                        // navigate or navigateTo.
                        NavigationHelper.replaceAll(navController, ParcelableState.Ready)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Ready -> {
                // The only step given shareScreenshot.
                readyScreen(
                    shareScreenshot,
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Idle -> {
                // Reached first when a qrId was given, or after the single opportunity was picked
                // automatically. Its second callback pops back.
                TermsContent(
                    {
                        NavigationHelper.navigateTo(navController, ParcelableState.Hidden)
                    },
                    {
                        NavigationHelper.pop(navController)
                    },
                    viewModel
                )
            }
        }
    }
}

/**
 * The opportunity step, when the user has several opportunities: the list of them, which moves on
 * once the chosen one's pre-registration data is loaded.
 */
@Composable
fun handleLoadingState(
    onNextClick: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) = ScreenContent(onNextClick, onCloseClick, viewModel)

/**
 * The consent step: the terms that the user accepts before the verification code is sent.
 */
@Composable
fun handleConsentState(
    onNextClick: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) = TermsScreen(onNextClick, onCloseClick, viewModel)

/**
 * The installation step, after the account is confirmed: the user picks a day and a shift from
 * the days that confirmPreregister loaded, or asks the control desk to call.
 * A scheduled visit (Updated) moves on to the ready screen. A control desk request that went
 * through (Started), or a schedule that failed (ParseFailure, the control desk is told by the
 * repository), closes the flow through onCloseClick. Back closes it as the ready screen does.
 */
@Composable
fun HandleTermsState(
    onNextClick: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // Only Refreshing sets the loading flag and only Cancelled clears it.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // Used only to find the activity that hosts the error dialogs.
    val context = LocalContext.current

    // Runs during composition, so each branch that acts resets the state to idle first.
    when (val state = viewModel.termsState.value) {
        FetchState.Cancelled -> showLoadingDialog.value = false

        FetchState.Refreshing -> showLoadingDialog.value = true

        is FetchState.Updated -> {
            // If this reset came after onNextClick, a recomposition before the navigation took
            // effect would see Updated again and navigate twice.
            viewModel.setIdleState()
            onNextClick()
        }

        FetchState.Started -> {
            viewModel.setIdleState()
            // Started reaches dismissContent, which sets RESULT_OK and finishes the activity.
            onCloseClick(state)
        }

        is FetchState.ParseFailure -> {
            // stringResource can only be called during composition, so the texts are read here
            // rather than inside the dialog handler.
            val title = stringResource(R.string.error__briefly)
            val message = stringResource(R.string.error__desk)
            val ok = stringResource(R.string.aceptar)
            viewModel.setIdleState()
            // Pressing OK closes the flow with ParseFailure, which dismissContent also maps to
            // RESULT_OK.
            NetworkUtils.showErrorDialog(
                PayUiUtils.getActivity(context), title, message, ok,
                OkClickHandler { onCloseClick(state) }
            )
        }

        is FetchState.NetworkFailure -> {
            // The user stays on the screen and may try again.
            val title = stringResource(R.string.we_sorry)
            // The message comes from the network error itself, not from a string resource.
            val message = VolleyUtils.getErrorMessage(state.error)
            val ok = stringResource(R.string.aceptar)
            viewModel.setIdleState()
            // No OK handler is passed, so this dialog never calls onCloseClick.
            NetworkUtils.showErrorDialog(PayUiUtils.getActivity(context), title, message, ok, null)
        }

        else -> viewModel.setIdleState()
    }

    // Back sends Stopped, which dismissContent turns into RESULT_OK followed by finish. The
    // loading flag is passed as the state object itself, so the screen sees the changes from the
    // branches above.
    ServiceDateScreen(
        showLoadingDialog = showLoadingDialog,
        onBackClick = { onCloseClick(FetchState.Stopped) },
        serviceDayState = viewModel.serviceDay,
        confirmServiceDate = viewModel::confirmServiceDate,
        sendControlDesk = ControlDeskAction(viewModel)
    )
}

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

@Composable
fun MainScreen(activity: Activity, qrId: String) {
    val shareScreenshot: () -> Unit = {
        AppUtils.shareActivityScreenshot(activity)
    }

    val viewModel: PreRegisterViewModel = viewModel()
    // Sets RESULT_OK only for these FetchState cases and leaves the result unchanged for others;
    // the activity finishes in every case.
    val dismissContent: (FetchState) -> Unit = { state ->
        when (state) {
            is FetchState.Failure, is FetchState.ParseFailure, is FetchState.Updated, is FetchState.Stopped, is FetchState.Started -> activity.setResult(
                Activity.RESULT_OK
            )
            else -> {}
        }
        activity.finish()
    }

    // Empty is always the bottom entry, so popping from any later screen can lead back to the
    // opportunities list.
    val initialStates = mutableListOf<ParcelableState>(ParcelableState.Empty)
    // With a non-empty qrId the id is stored and Idle is pushed above Empty, so the flow opens on
    // Idle; an empty qrId opens on Empty.
    if (qrId.isNotEmpty()) {
        viewModel.idState = qrId
        initialStates.add(ParcelableState.Idle)
    }

    // rememberSaveable runs this lambda only on first composition or restore, so initialStates
    // rebuilt on later recompositions is not used.
    val navController = rememberSaveable { BackstackHelper.createNavController(initialStates) }

    AccountEffects.NavBackHandler(navController)

    NavHostHelper.NavHost(navController) { action, state ->
        when (state) {
            ParcelableState.Empty -> {
                OpportunitiesScreen(
                    {
                        viewModel.setIdleState()

                        // Exactly one opportunity is selected automatically and goes to Idle; zero
                        // or several go to Loading instead.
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
                VerificationScreen(
                    {
                        NavigationHelper.navigateTo(navController, ParcelableState.Error)
                    },
                    {
                        // Back leaves verification by popping to the previous entry.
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
                        // Reaching Ready uses replaceAll rather than navigate, unlike the earlier
                        // steps.
                        NavigationHelper.replaceAll(navController, ParcelableState.Ready)
                    },
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Ready -> {
                readyScreen(
                    shareScreenshot,
                    dismissContent,
                    viewModel
                )
            }

            ParcelableState.Idle -> {
                TermsContent(
                    {
                        NavigationHelper.navigateTo(navController, ParcelableState.Hidden)
                    },
                    {
                        // With a qrId this pops back to Empty.
                        NavigationHelper.pop(navController)
                    },
                    viewModel
                )
            }
        }
    }
}

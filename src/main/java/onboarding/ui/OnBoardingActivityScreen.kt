package onboarding.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.AppUtils
import mx.com.lanlevo.core4.onboarding.nav.OnBoardingScreen
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import navigation.NavActions
import navigation.NavBackHandlers
import navigation.NavControllers
import navigation.NavHosts
import onboarding2.OnBoardingViewModel

@Composable
fun OnBoardingContent(activity: Activity, qrId : String) {
    val viewModel: OnBoardingViewModel = viewModel()

    // Every state finishes the activity, but only these five set RESULT_OK. Any other state leaves
    // the result unset, so the caller gets Android's default RESULT_CANCELED.
    val onServiceState = { serviceState: PreRegisterServiceState ->
        if (serviceState is PreRegisterServiceState.AvailabilityError ||
            serviceState is PreRegisterServiceState.ScheduleError ||
            serviceState is PreRegisterServiceState.ScheduleCompleted ||
            serviceState is PreRegisterServiceState.PreRegisterCompleted ||
            serviceState is PreRegisterServiceState.SentControlDesk
        ) {
            activity.setResult(
                Activity.RESULT_OK
            )
        }
        activity.finish()
    }

    // Phone is always the root. With a QR id, LoadingInfo sits above it, so popping LoadingInfo
    // returns to Phone.
    val screens = mutableListOf<OnBoardingScreen>(OnBoardingScreen.Phone)
    // A scanned QR id goes straight on to loading its information.
    if (qrId.isNotEmpty()) {
        viewModel.setOpportunityToken(qrId)
        screens.add(OnBoardingScreen.LoadingInfo)
    }
    // rememberSaveable builds the stack from screens only on first composition. Later
    // recompositions and restores keep the saved stack, even if qrId changes.
    val navController = rememberSaveable { NavControllers.navController(screens) }

    NavBackHandlers.NavBackHandler(navController = navController)
    NavHosts.AnimatedNavHost(
        navController = navController
    ) { destination ->
        when (destination) {
            OnBoardingScreen.Phone -> PreRegisterScreen.PreRegisterContent(
                onFinishBack = {
                    viewModel.resetStates()
                    if (viewModel.opportunities.size == 1) {
                        viewModel.selectOpportunity(viewModel.opportunities[0])
                        NavActions.navigate(navController = navController, OnBoardingScreen.LoadingInfo)
                    } else {
                        NavActions.navigate(navController = navController, OnBoardingScreen.Opportunities)
                    }
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.Opportunities -> OpportunitiesScreen(
                onFinishBack = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Welcome)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.Welcome -> PreRegisterScreen3.PreRegisterContent(
                onFinishBack = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Verification)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.Verification -> VerificationScreen(
                onFinishNext = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.StepOne)
                },
                onFinishBack = {
                    NavActions.pop(navController = navController)
                },
                sharedViewModel = viewModel
            )

            OnBoardingScreen.StepOne -> PreRegisterScreen2.PreRegisterRoute(
                onFinishBack = {
                    NavActions.navigate(navController = navController, OnBoardingScreen.StepTwo)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.StepTwo -> ServiceStateContent(
                onFinishBack = {
                    NavActions.navigate(navController = navController, OnBoardingScreen.StepThree)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.StepThree -> ScheduleScreen.PreRegisterContent(
                onFinishBack = {
                    NavActions.replaceAll(navController = navController, OnBoardingScreen.Ready)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.Ready -> ReadyScreen(
                onFinishBack = {
                    AppUtils.completeOnBoarding(activity)
                },
                onServiceState = onServiceState,
                sharedViewModel = viewModel
            )

            OnBoardingScreen.LoadingInfo -> LoadingInfoScreen(
                onFinishBack = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Welcome)
                },
                onFinishNext = {
                   NavActions.pop(navController = navController)
                },
                sharedViewModel = viewModel
            )
        }
    }
}

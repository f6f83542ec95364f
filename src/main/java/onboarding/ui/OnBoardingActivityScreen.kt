/*
 * Runs an onboarding flow inside one composable. A single OnBoardingViewModel is shared by every
 * screen, and a back stack of OnBoardingScreen destinations decides which screen renders. Each
 * screen reports progress through onNextClick, which pushes a destination, replaces the top one or
 * clears the stack. Most screens exit through one shared close handler that finishes the activity.
 * The stack starts at Phone, with LoadingInfo on top when a QR id is given.
 */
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
    // The same view model instance is passed to every destination, so a selection or token set on
    // one screen is visible to the later ones.
    val viewModel: OnBoardingViewModel = viewModel()

    // Shared close handler. Each of the five listed states sets RESULT_OK first, while null or any
    // other state finishes without this call setting a result, and finish runs in every case.
    val onServiceState = { serviceState: PreRegisterServiceState? ->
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

    // Phone stays at the bottom of the stack, so popping from LoadingInfo lands on Phone.
    val screens = mutableListOf<OnBoardingScreen>(OnBoardingScreen.Phone)
    // A scanned QR id goes straight on to loading its information.
    if (qrId.isNotEmpty()) {
        viewModel.setOpportunityToken(qrId)
        screens.add(OnBoardingScreen.LoadingInfo)
    }
    // rememberSaveable keeps the controller across recreation, so only the first composition's
    // list is used and later rebuilds of screens have no effect on it.
    val navController = rememberSaveable { NavControllers.navController(screens) }

    // System back handling is bound to the same controller the host renders from.
    NavBackHandlers.NavBackHandler(navController = navController)
    NavHosts.AnimatedNavHost(
        navController = navController
    ) { destination ->
        when (destination) {
            OnBoardingScreen.Phone -> PreRegisterContent(
                onNextClick = {
                    viewModel.resetStates()
                    if (viewModel.opportunities.size == 1) {
                        viewModel.selectOpportunity(viewModel.opportunities[0])
                        NavActions.navigate(navController = navController, OnBoardingScreen.LoadingInfo)
                    } else {
                        NavActions.navigate(navController = navController, OnBoardingScreen.Opportunities)
                    }
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.Opportunities -> OpportunitiesScreen(
                onNextClick = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Welcome)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.Welcome -> WelcomeContent(
                onNextClick = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Verification)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            // Verification takes no close handler, and its back action pops the stack instead of
            // finishing the activity.
            OnBoardingScreen.Verification -> VerificationScreen(
                onNextClick = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.StepOne)
                },
                onBackClick = {
                    NavActions.pop(navController = navController)
                },
                viewModel = viewModel
            )

            OnBoardingScreen.StepOne -> PreRegisterRoute(
                onNextClick = {
                    NavActions.navigate(navController = navController, OnBoardingScreen.StepTwo)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.StepTwo -> ServiceStateContent(
                onNextClick = {
                    NavActions.navigate(navController = navController, OnBoardingScreen.StepThree)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.StepThree -> ScheduleContent(
                onNextClick = {
                    NavActions.replaceAll(navController = navController, OnBoardingScreen.Ready)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.Ready -> ReadyScreen(
                onShareClickUnit = {
                    AppUtils.completeOnBoarding(activity)
                },
                onCloseClick = onServiceState,
                viewModel = viewModel
            )

            OnBoardingScreen.LoadingInfo -> LoadingInfoScreen(
                onNextClick = {
                    NavActions.replaceLast(navController = navController, OnBoardingScreen.Welcome)
                },
                onCloseClick = {
                   NavActions.pop(navController = navController)
                },
                viewModel = viewModel
            )
        }
    }
}

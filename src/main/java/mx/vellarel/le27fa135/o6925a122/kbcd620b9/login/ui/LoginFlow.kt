/*
 * Drives the login and registration flow. MainScreen registers the LiveData observers once per
 * lifecycle owner, then builds a NavHost that maps each SessionState destination to its screen.
 * Screens call AccountViewModel requests, and the view-model posts each result into a LiveData
 * stream. setObservers attaches one observer per stream, each switching on ResourceStatus: SUCCESS
 * usually moves the shared NavController or chains the next view-model call, and ERROR shows a
 * dialog through LoginErrorDialogs. Branching depends on state kept on the view-model, such as
 * gnuIdFlow, gnuIdSubFlow, gnuIdRecoverFlow, the attempt counters, codeError and several flags, so
 * the order in which earlier steps set them matters.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.gson.Gson
import java.util.Date
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.renbetix.app.cardpay.connectivity.rememberConnectivityState
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.RegisterStatus
import mx.talrolor.core.cardpay.navigation.AccountEffects
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import dev.olshevski.navigation.reimagined.navigate
import mx.talrolor.core.features.navigation.navigateAndPopUpTo
import dev.olshevski.navigation.reimagined.replaceAll
import dev.olshevski.navigation.reimagined.replaceLast
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.LoginSession
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.LoginErrorDialogs
import app.util.LocationFragment
import mx.vellarel.le27fa135.util.LocationViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.com.lanlevo.core41.home.HomeActivity
import mx.talrolor.mobile.presentation.login.ui.LoginContractState

/**
 * The caller owns the view-models and launchers. This composable only routes them:
 * responseLauncher goes to LoginScreen, while ventaResponseLauncher and
 * cleseSessionResponseLauncher are used only by the observers set up in setObservers.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun MainScreen(
    activity: FragmentActivity,
    viewModelLogin: AccountViewModel,
    locationMV: LocationViewModel,
    relocationVM: DeliveryAddressViewModel,
    responseLauncher: ActivityResultLauncher<Intent>,
    ventaResponseLauncher: ActivityResultLauncher<Intent>,
    cleseSessionResponseLauncher: ActivityResultLauncher<Intent>,
    navigationController: NavController<SessionState>,
    viewLifecycleOwner: LifecycleOwner
) {
    // viewModel() resolves SmsTimerViewModel from the composition's ViewModelStoreOwner. The same
    // instance is handed to LoginScreen and to the register observers that start the SMS
    // countdown, so both see the same timer state.
    val smsViewModel: SmsTimerViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val nContext = androidx.compose.ui.platform.LocalContext.current

    // OBSERVADORES MVVM
    remember(viewLifecycleOwner) {
        // remember keyed on viewLifecycleOwner runs setObservers on the first composition and
        // again only when the owner changes. Without it, every recomposition would attach another
        // full set of observers, and each emission would fire duplicate navigations and dialogs.
        setObservers(activity, viewModelLogin, locationMV, relocationVM, viewLifecycleOwner, navigationController, smsViewModel, ventaResponseLauncher, cleseSessionResponseLauncher)
    }
    AccountEffects(navigationController)

    viewModelLogin.session
    // The connectivity state is read through a delegate, so a change recomposes MainScreen and the
    // new value reaches RegisterScreen and LoginScreen.
    val connectivityState by rememberConnectivityState()

    // CONFIGURACION NAVHOST
    NavHostHelper(navigationController) {
        // The host activity is passed as fm, the same FragmentActivity the observers use for
        // fragment transactions.
        composable<SessionState.Limbo> { LimboScreenInternal(navigationController = navigationController, fm = activity) }
        composable<SessionState.FrontDetection> {
            // FrontDetection and FaceDetection reuse DetectedFaceState and differ only in the
            // dataOcr slot they receive: front here, face below.
            DetectedFaceState(
                navigationController,
                viewModelLogin,
                viewModelLogin.dataOcr.front,
                activity
            )
        }
        composable<SessionState.FaceDetection> {
            DetectedFaceState(
                navigationController,
                viewModelLogin,
                viewModelLogin.dataOcr.face,
                activity
            )
        }
        composable<SessionState.Register> {
            RegisterScreen(
                viewModelLogin,
                navigationController,
                connectivityState,
                activity
            )
        }
        composable<SessionState.AccountBlock> {
            AccountBlockScreen(
                options = viewModelLogin,
                navigationController,
                activity
            )
        }
        composable<SessionState.CreatePassword> {
            // Back pops one entry. The terms link pushes TermsAndConditions on top. Submitting
            // calls createPerfil with the entered value and the current flowType, and the result
            // arrives in the createPerfilResponse observer, which chains getDoctos and
            // loginInvited.
            CreatePasswordScreen(
                onBack = {
                    navigationController.popBackStack()
                },
                navTyC = {
                    navigationController.navigate(SessionState.TermsAndConditions)
                },
                resourceString = viewModelLogin.resourceString,
                triggerCreatePassword = {
                    viewModelLogin.createPerfil(
                        it,
                        viewModelLogin.flowType
                    )
                }
            )
        }
        // LoginScreen is the only screen that gets responseLauncher and the shared
        // SmsTimerViewModel.
        composable<SessionState.Login> { LoginScreen(navigationController, viewModelLogin, smsViewModel, viewModelLogin.resourceString, activity, responseLauncher, connectivityState) }
        composable<SessionState.AccountSetup> { AccountSetupScreen(viewModelLogin, navigationController) }
        composable<SessionState.Service> {
            // The face-code trigger calls loginByIdentity. Going back first clears the biometric
            // flag with setFlagBiometric(false) and then pushes FaceIdRecoverPassword, so the next
            // screen starts with the flag off.
            ServiceScreen(
                triggerLoginWithFaceCode = { viewModelLogin.loginByIdentity() },
                backNavigation = { viewModelLogin.setFlagBiometric(false);
                    navigationController.navigate(SessionState.FaceIdRecoverPassword)
                },
            )
        }
        composable<SessionState.PrincipalWelcome> {
            // Continuing requires a phone on the view-model: a non-empty phone leads to
            // ValidationNip, and an empty one leads to InternetError. The auxiliary action pushes
            // Login.
            PrincipalWelcomeScreen(
                triggerNavigation = {
                    if (viewModelLogin.phone.isNotEmpty()) {
                        navigationController.navigate(SessionState.ValidationNip)
                    } else
                        navigationController.navigate(SessionState.InternetError)
                },
                options = viewModelLogin,
                onAuxiliaryAction = { navigationController.navigate(SessionState.Login) }
            )
        }
        composable<SessionState.WelcomeCard> { WelcomeCardScreen(viewModelLogin, navigationController, activity) }
        composable<SessionState.IsClient> { IsClientScreen(viewModel = viewModelLogin, navigationController) }
        composable<SessionState.Initial> { InitialScreen(viewModelLogin, navigationController) }
        // InternetError is the only screen that receives the composition Context. The
        // isConnectionError observer reaches it by replacing the whole back stack.
        composable<SessionState.InternetError> { InternetErrorScreen(viewModelLogin, nContext,navigationController) }
        composable<SessionState.FaceIdNotPeriodic> { faceIdNotPeriodic(navigationController, viewModelLogin, activity) }
        composable<SessionState.AccountValidationCamera> { accountValidationCamara(navigationController, viewModelLogin, activity) }
        composable<SessionState.SelectAccount> { SelectAccountScreen(viewModelLogin, navigationController, activity) }
        composable<SessionState.CreatePasswordV2> {
            // Submits through the same createPerfil call as CreatePassword but has no terms link.
            // The token observers reach it by replacing the code-entry screen in the
            // recover-password flow.
            CreatePasswordKMDV2Screen(
                resourceString = viewModelLogin.resourceString,
                onBack = { navigationController.popBackStack() },
                triggerCreatePassword = {
                    viewModelLogin.createPerfil(
                        it,
                        viewModelLogin.flowType
                    )
                }
            )
        }
    }
}

/**
 * Attaches every observer to viewLifecycleOwner, so they are removed when that owner is destroyed.
 * MainScreen calls this inside remember. All callbacks share the same activity, NavController and
 * view-models, and the view-model fields set in one callback steer the branches of later ones.
 */
fun setObservers(
    activity: FragmentActivity,
    viewModelLogin: AccountViewModel,
    locationVM: LocationViewModel,
    relocationVM: DeliveryAddressViewModel,
    viewLifecycleOwner: LifecycleOwner,
    navController: NavController<SessionState>,
    smsCodeVM: SmsTimerViewModel,
    ventaResponseLauncher: ActivityResultLauncher<Intent>,
    cleseSessionResponseLauncher: ActivityResultLauncher<Intent>,
) {
    // One Gson instance serves both the error-body parsing in the loginUserResponse observer and
    // LoginResultHandler.
    val gson = Gson()

    // Adds the location fragment, or asks the one already added for the current location
    fun tryGetMyLocation() {
        // The fragment is looked up by a fixed tag. The first call adds a LocationFragment into
        // the R.id.fragment container, and later calls reuse that instance through
        // tryToGetMyLocation. The only caller is the karalundy observer in flow AA, and the
        // granted permission later arrives in the locationVM.permission observer.
        val supportFragmentManager = activity.supportFragmentManager
        val tag = StringVault.decryptSafe("117703")
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            val locationFragment = LocationFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.fragment, locationFragment, tag).commit()
        } else {
            (fragment as LocationFragment).tryToGetMyLocation()
        }
    }

    // On SUCCESS with data, the whole back stack is replaced by PasswordKeyboard, so Back cannot
    // return to earlier login steps. SUCCESS without data does nothing.
    viewModelLogin.userLiveData.observe(viewLifecycleOwner) { status ->
        status?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        navController.replaceAll(SessionState.PasswordKeyboard)
                    }
                }
                ResourceStatus.ERROR -> {
                    // getErrorMesage turns the error into the text shown. Every error dialog in
                    // this function uses the same new_login__try_after title and passes a null
                    // callback unless noted.
                    val message = viewModelLogin.getErrorMesage(status.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        message,
                        StringVault.decryptSafe("118106"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    // Only failures are handled here; a successful keys response causes no navigation from this
    // observer.
    viewModelLogin.keysResponse.observe(viewLifecycleOwner) {
        it?.let { keysResponse ->
            when (keysResponse.status) {
                ResourceStatus.ERROR ->
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = viewModelLogin.getErrorMesage(keysResponse.errorMessage!!),
                        actionText = StringVault.decryptSafe("118174"),
                        callback = null
                    )

                else -> {}
            }
        }
    }

    viewModelLogin.registerResponse.observe(viewLifecycleOwner) {
        it?.let { responseRegister ->
            viewModelLogin.isLoading.value = true
            when (responseRegister.status) {
                ResourceStatus.SUCCESS -> {
                    responseRegister.data?.let {
                        val numero = viewModelLogin.phone
                        // Starts the SMS countdown with 60, the user's phone and several
                        // StringVault texts, then checks the timer right away.
                        smsCodeVM.timerSms(60, true, StringVault.decryptSafe("118177"),
                            StringVault.decryptSafe("118178"),
                            StringVault.decryptSafe("118179"),
                            StringVault.decryptSafe("118180"),
                            numero,
                            StringVault.decryptSafe("118181"))
                        // If the timer did not start, the phone-code attempt counter returns to 0,
                        // so the next code screen starts counting from zero.
                        if (!smsCodeVM.isRunning.value) {
                            viewModelLogin.tokenCellAttempts.value = 0
                        }
                        // Resetting codeError to UNDEFINED clears any accepted or rejected mark
                        // left from an earlier code entry.
                        viewModelLogin.codeError.value = BiometricStatus.UNDEFINED
                        // Reads the destination of the last back-stack entry, which is the current
                        // screen. On a resend from ValidationNip the user stays put instead of
                        // getting a second copy of that screen.
                        val str = navController.backstack.entries[navController.backstack.entries.size - 1].destination
                        if (str != SessionState.ValidationNip) {
                            // The phone is stored on LoginSession before leaving, so later screens
                            // can read it without the view-model.
                            LoginSession.instance.phone = viewModelLogin.phone
                            // A phone equal to one fixed StringVault value goes to
                            // PrincipalWelcome. Every other phone goes to ValidationNip.
                            if (viewModelLogin.phone == StringVault.decryptSafe("118182"))
                                navController.navigate(SessionState.PrincipalWelcome)
                            else
                                navController.navigate(SessionState.ValidationNip)
                        }
                    }
                    // Cleared even when data is null, so a SUCCESS without a body still ends the
                    // loading state.
                    viewModelLogin.isLoading.value = false
                }
                ResourceStatus.ERROR -> {
                    viewModelLogin.isLoading.value = false
                    val message = viewModelLogin.getErrorMesage(responseRegister.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118183"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // Mirrors the register observer for sign-up by mail: same 60 countdown and codeError reset,
    // but it resets tokenMailAttempts and targets ValidationMail. It neither writes LoginSession
    // nor checks for a special phone.
    viewModelLogin.registerByMailResponse.observe(viewLifecycleOwner) {
        it?.let { responseRegisterMail ->
            viewModelLogin.isLoading.value = true
            when (responseRegisterMail.status) {
                ResourceStatus.SUCCESS -> {
                    responseRegisterMail.data?.let {
                        val numero = viewModelLogin.phone
                        smsCodeVM.timerSms(60, true, StringVault.decryptSafe("118185"),
                            StringVault.decryptSafe("118186"), StringVault.decryptSafe("118187"),
                            StringVault.decryptSafe("118188"),
                            numero, StringVault.decryptSafe("118189"))
                        if (!smsCodeVM.isRunning.value) {
                            viewModelLogin.tokenMailAttempts.value = 0
                        }
                        viewModelLogin.codeError.value = BiometricStatus.UNDEFINED
                        val str = navController.backstack.entries[navController.backstack.entries.size - 1].destination
                        // Skips navigating when ValidationMail is already on top, the same
                        // duplicate guard as in the phone branch.
                        if (str != SessionState.ValidationMail) {
                            navController.navigate(SessionState.ValidationMail)
                        }
                    }
                    viewModelLogin.isLoading.value = false
                }
                ResourceStatus.ERROR -> {
                    viewModelLogin.isLoading.value = false
                    val error = viewModelLogin.getErrorMesage(responseRegisterMail.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        error,
                        StringVault.decryptSafe("118190"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    // isTokenValid() is called once here and the LiveData it returns is observed. On SUCCESS,
    // isTokenAccepted decides whether the code was right.
    viewModelLogin.isTokenValid().observe(viewLifecycleOwner) {
        it?.let { tokenResult ->
            when (tokenResult.status) {
                ResourceStatus.SUCCESS -> {
                    if (viewModelLogin.isTokenAccepted()) {
                        // An accepted code stores the phone on LoginSession and marks codeError
                        // AFIRMATIVE before any navigation.
                        LoginSession.instance.phone = viewModelLogin.phone
                        viewModelLogin.codeError.value = BiometricStatus.AFIRMATIVE
                        // In the recover-password flow, replaceLast swaps the code screen for
                        // CreatePasswordV2, so Back skips the code entry.
                        if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                            navController.replaceLast(SessionState.CreatePasswordV2)
                        } else {
                            // Any other flow runs TokenValidCoroutine in viewModelScope, so the
                            // work is tied to the view-model's lifetime rather than this callback.
                            // It receives ventaResponseLauncher and the NavController to continue
                            // the flow.
                            viewModelLogin.viewModelScope.launch {
                                TokenValidCoroutine(
                                    viewModelLogin,
                                    activity,
                                    navController,
                                    ventaResponseLauncher
                                )
                            }
                        }
                    } else {
                        // A rejected code counts as a failed attempt only when the response has
                        // data. For example, after a reset to 0, two wrong codes leave
                        // tokenCellAttempts at 2 and codeError NEGATIVE.
                        if (tokenResult.data == null) return@let
                        viewModelLogin.codeError.value = BiometricStatus.NEGATIVE
                        val tokenCellAttempts = viewModelLogin.tokenCellAttempts
                        tokenCellAttempts.value++
                    }
                }
                ResourceStatus.ERROR -> {
                    // A failure during account recovery clears gnuIdRecoverFlowTyC.
                    // TokenErrorCoroutine is launched, and the dialog below is shown at once
                    // without waiting for it, because launch returns immediately.
                    if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_ACCOUNT) {
                        viewModelLogin.gnuIdRecoverFlowTyC = false
                    }
                    viewModelLogin.viewModelScope.launch { TokenErrorCoroutine(viewModelLogin) }
                    val error = viewModelLogin.getErrorMesage(tokenResult.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        error,
                        StringVault.decryptSafe("118005"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    // Handles mail codes. A SUCCESS without data is ignored. The code counts as accepted only when
    // idResult equals a StringVault value exactly, with case compared.
    viewModelLogin.isMailTokenValid.observe(viewLifecycleOwner) {
        it?.let { mailTokenResponse ->
            when (mailTokenResponse.status) {
                ResourceStatus.SUCCESS -> {
                    if (mailTokenResponse.data == null) return@let
                    if (mailTokenResponse.data?.idResult.equals(
                            StringVault.decryptSafe("118028"),
                            ignoreCase = false
                        )
                    ) {
                        viewModelLogin.codeError.value = BiometricStatus.AFIRMATIVE
                        // Accepted mail codes follow the same split as phone codes.
                        // Recover-password replaces the current screen with CreatePasswordV2;
                        // other flows run MailTokenValidCoroutine. Unlike the phone branch, the
                        // phone is not stored on LoginSession.
                        if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                            navController.replaceLast(SessionState.CreatePasswordV2)
                        } else {
                            viewModelLogin.viewModelScope.launch {
                                MailTokenValidCoroutine(viewModelLogin, navController,activity)
                            }
                        }
                    } else {
                        if (mailTokenResponse.data == null) return@let
                        // A wrong mail code marks codeError NEGATIVE and increments
                        // tokenMailAttempts, which the mail register observer may have reset to 0.
                        viewModelLogin.codeError.value = BiometricStatus.NEGATIVE
                        val tokenMailAttempts = viewModelLogin.tokenMailAttempts
                        tokenMailAttempts.value++
                    }
                }
                ResourceStatus.ERROR -> {
                    val error = viewModelLogin.getErrorMesage(mailTokenResponse.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        error,
                        StringVault.decryptSafe("118029"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    // Acts only when SUCCESS carries data whose result is 1; any other result does nothing.
    viewModelLogin.termsAndConditionsResponse.observe(
        viewLifecycleOwner,
        Observer { termsResponse ->
            if (termsResponse != null) {
                when (termsResponse.status) {
                    ResourceStatus.SUCCESS -> {
                        if (termsResponse.data != null) {
                            if (termsResponse.data!!.result == 1) {
                                // For flow AA entered from a contract, getInstallationDatesAA is
                                // requested instead of opening the terms. Its result arrives in
                                // installDatesResponse, which then replaces the current screen
                                // with InstallationDates.
                                if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA && LoginContractState.comesFromContract) {
                                    viewModelLogin.getInstallationDatesAA()
                                    return@Observer
                                }
                                // Flow B with gnuIdSubFlow below 2 (0 or 1) stays on the current
                                // screen until isTermsAndConditionsSelected is true. Every other
                                // case pushes TermsAndConditions.
                                if (viewModelLogin.gnuIdFlow == GnuIdFlow.B && viewModelLogin.gnuIdSubFlow < 2
                                    && !viewModelLogin.isTermsAndConditionsSelected
                                ) {
                                    return@Observer
                                }
                                navController.navigate(SessionState.TermsAndConditions)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // A failure clears the selection, so the user must select the terms again
                        // before the next request passes the flow B check above.
                        viewModelLogin.isTermsAndConditionsSelected = false
                        val message = viewModelLogin.getErrorMesage(termsResponse.errorMessage!!)
                        LoginErrorDialogs.showErrorDialog(
                            activity,
                            activity.getString(R.string.new_login__try_after),
                            message,
                            StringVault.decryptSafe("117688"),
                            null
                        )
                    }
                    else -> {}
                }
            }
        }
    )


    // Proceeds only when result equals a StringVault value exactly; any other result does nothing.
    // In the recover-password flow it calls startLogin with the activity, and otherwise it pushes
    // CreatePassword.
    viewModelLogin.passwordResponse.observe(viewLifecycleOwner) {
        it?.let { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        if (it.result.equals(StringVault.decryptSafe("118030"), ignoreCase = false)) {
                            if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                                viewModelLogin.startLogin(activity)
                            } else {
                                navController.navigate(SessionState.CreatePassword)
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(resource.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118031"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // A matching result asks for biometrics. Flow AA hands the outcome to BiometricStatusAction.
    // Other flows first set gstFlagChangeStatusKaralundi to false and then use
    // BiometricNavigationAction, so that flag is already off when the action runs.
    viewModelLogin.nipResponse.observe(viewLifecycleOwner) { nipResponse ->
        nipResponse?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        if (it.result.equals(StringVault.decryptSafe("118053"), ignoreCase = false)) {
                            if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                                viewModelLogin.askForBiometrics(
                                    activity,
                                    BiometricStatusAction(
                                        viewModelLogin,
                                        activity,
                                        navController
                                    )
                                )
                            } else {
                                viewModelLogin.gstFlagChangeStatusKaralundi.value = false
                                viewModelLogin.askForBiometrics(
                                    activity,
                                    BiometricNavigationAction(
                                        navController,
                                        viewModelLogin
                                    )
                                )
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        message,
                        StringVault.decryptSafe("118054"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.loginPasswordResponse.observe(
        viewLifecycleOwner,
        Observer { loginResponse ->
            if (loginResponse != null) {
                when (loginResponse.status) {
                    ResourceStatus.SUCCESS -> {
                        if (loginResponse.data != null) {
                            // Flow A always marks the password as updated first, whatever the
                            // recover flow is.
                            if (viewModelLogin.gnuIdFlow == GnuIdFlow.A) {
                                viewModelLogin.flagChangeStatusPasswordUpdated.value = true
                            }
                            // In the recover-password flow, any flow except H and G marks the
                            // password updated. G marks it updated only on the last biometric try.
                            // H, and G before its last try, ask for biometrics with
                            // PasswordUpdatedBiometricAction.
                            if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                                if (viewModelLogin.gnuIdFlow != GnuIdFlow.H && viewModelLogin.gnuIdFlow != GnuIdFlow.G) {
                                    viewModelLogin.flagChangeStatusPasswordUpdated.value = true
                                } else if (viewModelLogin.gnuIdFlow == GnuIdFlow.G && viewModelLogin.isBiometricLastTry.value) {
                                    viewModelLogin.flagChangeStatusPasswordUpdated.value = true
                                } else {
                                    viewModelLogin.askForBiometrics(activity, PasswordUpdatedBiometricAction(viewModelLogin))
                                }
                            } else {
                                // Outside recovery, flow A stops here because its flag was already
                                // set above.
                                if (viewModelLogin.gnuIdFlow == GnuIdFlow.A) {
                                    return@Observer
                                }
                                // Flows other than H and G record status Fin and then call
                                // getProfiles, whose result reaches LoginResponseHandler. G on its
                                // last try calls getProfiles without setting the status. Example:
                                // flow G, not in recovery, isBiometricLastTry false, goes to
                                // askForBiometrics with ProfilesBiometricAction.
                                if (viewModelLogin.gnuIdFlow != GnuIdFlow.H && viewModelLogin.gnuIdFlow != GnuIdFlow.G) {
                                    viewModelLogin.setTermsAndStatus(RegisterStatus.Fin, true, null)
                                    viewModelLogin.getProfiles()
                                } else if (viewModelLogin.gnuIdFlow == GnuIdFlow.G && viewModelLogin.isBiometricLastTry.value) {
                                    viewModelLogin.getProfiles()
                                } else {
                                    viewModelLogin.askForBiometrics(activity, ProfilesBiometricAction(navController, viewModelLogin))
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        var errorMesage = viewModelLogin.getErrorMesage(loginResponse.errorMessage!!)
                        var onAccept: Runnable? = null
                        // The biometric error text, or a create-password error in flow G on the
                        // last biometric try, is shown as the biometric error. Accepting that
                        // dialog pushes PrincipalWelcome. Every other error shows its own text
                        // with no callback.
                        if (errorMesage == activity.getString(R.string.new_login__error_biometrics)
                            || (errorMesage.contains(activity.getString(R.string.error_create_pass))
                                    && viewModelLogin.gnuIdFlow == GnuIdFlow.G
                                    && viewModelLogin.isBiometricLastTry.value)
                        ) {
                            errorMesage = activity.getString(R.string.new_login__error_biometrics)
                            onAccept = Runnable { navController.navigate(SessionState.PrincipalWelcome) }
                        }
                        LoginErrorDialogs.showErrorDialog(
                            activity,
                            activity.getString(R.string.new_login__try_after),
                            errorMesage,
                            StringVault.decryptSafe("117693"),
                            onAccept
                        )
                    }
                    else -> {}
                }
            }
        }
    )

    // A face ID login with data goes straight to getProfiles, the same next step as a finished
    // password login.
    viewModelLogin.loginFaceIDResponse.observe(viewLifecycleOwner) {
        it?.let { biometricResponse ->
            when (biometricResponse.status) {
                ResourceStatus.SUCCESS -> {
                    if (biometricResponse.data != null) {
                        viewModelLogin.getProfiles()
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118071"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // The response data itself is compared exactly with a StringVault value. On a match,
    // HomeActivity starts and this activity finishes, so Back cannot return to the login flow.
    viewModelLogin.loginKaralundyResponse.observe(viewLifecycleOwner) {
        it?.let { loginKaralundiResponse ->
            when (loginKaralundiResponse.status) {
                ResourceStatus.SUCCESS -> {
                    loginKaralundiResponse.data?.let {
                        if (it.equals(StringVault.decryptSafe("118073"), ignoreCase = false)) {
                            val intent = Intent(
                                activity,
                                HomeActivity::class.java
                            )
                            // Only flow H passes the flow value as an extra to HomeActivity; other
                            // flows start it without one.
                            if (viewModelLogin.gnuIdFlow == GnuIdFlow.H) {
                                val gnuIdFlowType = viewModelLogin.gnuIdFlow
                                intent.putExtra(StringVault.decryptSafe("118074"), gnuIdFlowType)
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        StringVault.decryptSafe("118075"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // Proceeds only when result equals a StringVault value exactly. In the recover-password flow
    // it pushes CreatePasswordV2; otherwise the flow decides the next step.
    viewModelLogin.karalundyResponse.observe(
        viewLifecycleOwner,
        Observer { karalundyResponse ->
            if (karalundyResponse != null) {
                when (karalundyResponse.status) {
                    ResourceStatus.SUCCESS -> {
                        if (karalundyResponse.data != null) {
                            if (karalundyResponse.data?.result.equals(StringVault.decryptSafe("117698"), ignoreCase = false)) {
                                if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_PASSWORD) {
                                    navController.navigate(SessionState.CreatePasswordV2)
                                } else {
                                    // Flow AA does not confirm here. It requests the device
                                    // location and returns; the permission observer later moves
                                    // from FaceDetection to DeliveryAddress.
                                    if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                                        tryGetMyLocation()
                                        return@Observer
                                    }
                                    // Before KaralundyConfirmed is pushed, flow B with subflow 2
                                    // sets auxFlowB and flow C with subflow 1 sets auxFlowC. Other
                                    // flow and subflow pairs set neither flag.
                                    when (viewModelLogin.gnuIdFlow) {
                                        GnuIdFlow.B -> {
                                            if (viewModelLogin.gnuIdSubFlow == 2) {
                                                viewModelLogin.auxFlowB.value = true
                                            }
                                        }
                                        GnuIdFlow.C -> {
                                            if (viewModelLogin.gnuIdSubFlow == 1) {
                                                viewModelLogin.auxFlowC.value = true
                                            }
                                        }
                                        else -> {}
                                    }
                                    navController.navigate(SessionState.KaralundyConfirmed)
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        val message = viewModelLogin.getErrorMesage(karalundyResponse.errorMessage!!)
                        LoginErrorDialogs.showErrorDialog(
                            activity,
                            activity.getString(R.string.new_login__try_after),
                            message,
                            StringVault.decryptSafe("117699"),
                            null
                        )
                    }
                    else -> {}
                }
            }
        }
    )

    // A successful schedule type needs no reaction here. Errors use VolleyUtils.getErrorMessage
    // directly rather than the view-model's mapping.
    viewModelLogin.scheduleTypeResponse.observe(viewLifecycleOwner) {
        it?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                }
                ResourceStatus.ERROR -> {
                    val message = VolleyUtils.getErrorMessage(it.errorMessage)
                    LoginErrorDialogs.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        message,
                        StringVault.decryptSafe("118077"),
                        null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.installDatesResponse.observe(viewLifecycleOwner) { installDateResponse ->
        installDateResponse?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Navigates only when the dia list has at least one entry. Flow AA replaces
                    // the current screen, and other flows push InstallationDates on top.
                    if (it.data != null && it.data!!.dia.size > 0) {
                        if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                            navController.replaceLast(SessionState.InstallationDates)
                        } else {
                            navController.navigate(SessionState.InstallationDates)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    // The error text shown is a fixed StringVault prefix followed by the mapped
                    // error message.
                    val message = StringVault.decryptSafe("118079") + viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118080"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.updatePhoneResponse.observe(viewLifecycleOwner) { updatePhoneResponse ->
        updatePhoneResponse?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        // On a matching result, the login is updated with phoneAux, and the
                        // current screen is then replaced by TermsAndConditions, so Back skips the
                        // phone-change screen.
                        if (it.result.equals(StringVault.decryptSafe("118083"), ignoreCase = false)) {
                            viewModelLogin.updateLogin(viewModelLogin.phoneAux, null)
                            navController.replaceLast(SessionState.TermsAndConditions)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118084"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // On a matching idResult, getDoctos is called before loginInvited. Any other idResult leaves
    // the user on the password screen.
    viewModelLogin.createPerfilResponse.observe(viewLifecycleOwner) { it ->
        it?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let { result ->
                        if (result.idResult.equals(StringVault.decryptSafe("118091"), ignoreCase = false)) {
                            viewModelLogin.getDoctos()
                            viewModelLogin.loginInvited()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118092"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.confirmInstallationResponse.observe(viewLifecycleOwner) { confirmInstallationResponse ->
        confirmInstallationResponse?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        // resultId is parsed as an integer, and only 0 counts as a confirmed
                        // installation.
                        if (it.resultId!!.toInt() == 0) {
                            // For flow AA entered from a contract, the status becomes Istl, and
                            // the last entry is replaced by TermsAndConditions followed by Limbo.
                            // Limbo shows, and Back goes to the terms.
                            if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA && LoginContractState.comesFromContract) {
                                viewModelLogin.setTermsAndStatus(RegisterStatus.Istl, true, null)
                                navController.replaceLast(
                                    listOf(
                                        SessionState.TermsAndConditions,
                                        SessionState.Limbo
                                    )
                                )
                            } else {
                                // All other flows record status Fin and push Limbo on top of the
                                // current screen.
                                viewModelLogin.setTermsAndStatus(RegisterStatus.Fin, true, null)
                                navController.navigate(SessionState.Limbo)
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118094"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // When the contract finishes, the destination comes from redirectFlowA rather than a fixed
    // state.
    viewModelLogin.finishContract.observe(viewLifecycleOwner) {
        if (it!!) {
            navController.navigate(viewModelLogin.redirectFlowA())
        }
    }

    // action is the dialog button text shared by both error dialogs below. The status is logged on
    // every emission.
    viewModelLogin.loginUserResponse.observe(viewLifecycleOwner) { loginUserResponse ->
        val action = StringVault.decryptSafe("118113")
        loginUserResponse?.let { response ->
            AppLogger.e(StringVault.decryptSafe("118115"), StringVault.decryptSafe("118114") + response.status)
            when (response.status) {
                ResourceStatus.SUCCESS -> {
                    if (response.data != null) {
                        val list = response.data?.cuentas
                        // A fast path needs at least one account and a persona. The user also
                        // needs registration status Fin and biometrics saved for the current
                        // phone.
                        if (list!!.size > 0 && response.data?.persona != null) {
                            val persona = response.data?.persona
                            if (viewModelLogin.parseStatusData(persona!!.estatus_registro).stp == RegisterStatus.Fin
                                && viewModelLogin.isBiometricSaved(activity, viewModelLogin.phone)
                            ) {
                                // Outside account recovery, more than one entry in
                                // oportunitiesGanadas replaces the stack with MultipleAccounts,
                                // and exactly one or none gives SingleAccount. In recovery the
                                // fast path returns without navigating.
                                if (viewModelLogin.gnuIdRecoverFlow != RecoverFlow.FLOW_RECOVER_ACCOUNT) {
                                    if (viewModelLogin.oportunitiesGanadas.size > 1) {
                                        navController.replaceAll(SessionState.MultipleAccounts)
                                        return@let
                                    }
                                    navController.replaceAll(SessionState.SingleAccount)
                                }
                                return@let
                            }
                        }
                    }
                    // Any non-empty account list that missed the fast path stops here with no
                    // navigation.
                    if (response.data != null) {
                        val cuentas = response.data?.cuentas
                        if (!cuentas!!.isEmpty()) {
                            return@let
                        }
                    }
                    // An empty account list or a missing body leads to NoAccount, but only in flow
                    // C with login by mail; otherwise nothing happens.
                    if (viewModelLogin.gnuIdFlow == GnuIdFlow.C && viewModelLogin.isLoginByMail.value) {
                        navController.navigate(SessionState.NoAccount)
                    }
                }
                ResourceStatus.ERROR -> {
                  // The error body is decoded as UTF-8. Without a network response or body, a
                  // fixed StringVault value is used instead.
                  val responseUsuario: String = response.errorMessage?.networkResponse?.data?.let {
                    String(it, Charsets.UTF_8)
                }  ?: StringVault.decryptSafe("118116")
                    AppLogger.d(StringVault.decryptSafe("118118"), StringVault.decryptSafe("118117") + responseUsuario)
                    try {
                        val resultVol =
                            gson.fromJson(responseUsuario, ValidationResponse::class.java)
                        // A status other than 500, 503 or 504 whose body parses into a
                        // ValidationResponse with no persona, or with no accounts, pushes
                        // NoAccount. With no network response, all three status checks pass.
                        // Example: 404 with persona null gives NoAccount, while 503 shows the
                        // dialog.
                        if (response.errorMessage?.networkResponse?.statusCode != 500 && response.errorMessage?.networkResponse?.statusCode != 503 && response.errorMessage?.networkResponse?.statusCode != 504 && resultVol != null && (resultVol.persona == null || resultVol.cuentas == null || resultVol.cuentas.isEmpty())) {
                            navController.navigate(SessionState.NoAccount)
                            return@let
                        }
                        val message = VolleyUtils.getErrorMessage(response.errorMessage)
                        LoginErrorDialogs.showErrorDialog(
                            activity = activity,
                            title = activity.getString(R.string.new_login__try_after),
                            message = message,
                            actionText = action,
                            callback = null
                        )
                    } catch (e: Exception) {
                        // Reached when the body is not valid JSON for ValidationResponse. If the
                        // body contains a StringVault marker, compared without case, updateToken
                        // runs before the dialog.
                        e.printStackTrace()
                        if (responseUsuario.contains(StringVault.decryptSafe("118119"), ignoreCase = true)) {
                            viewModelLogin.updateToken()
                        }
                        val message = viewModelLogin.getErrorMesage(response.errorMessage!!)
                        LoginErrorDialogs.showErrorDialog(
                            activity = activity,
                            title = activity.getString(R.string.new_login__try_after),
                            message = message,
                            actionText = action,
                            callback = null
                        )
                    }
                }
                else -> {}
            }
        }
    }

    // An invited login with at least one account pushes WelcomeCard. An empty list does nothing.
    viewModelLogin.loginDataInvitedResponse.observe(viewLifecycleOwner) { loginDataInvitedResponse ->
        loginDataInvitedResponse?.let {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    it.data?.let {
                        val list = it.cuentas
                        if (list?.size!! > 0) {
                            navController.navigate(SessionState.WelcomeCard)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val message = viewModelLogin.getErrorMesage(it.errorMessage!!)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118121"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    // Profile results are handled by LoginResponseHandler, built once with the NavController,
    // view-model and activity, and wrapped by the Observer SAM constructor.
    viewModelLogin.profilesResponse.observe(viewLifecycleOwner, Observer(
        LoginResponseHandler(
            navController,
            viewModelLogin,
            activity
        )
    ))

    // Profile selection results go to LoginResultHandler, which also gets the shared Gson and the
    // close-session launcher.
    viewModelLogin.setProfileResponse.observe(
        viewLifecycleOwner,
        Observer(
            LoginResultHandler(
                viewModelLogin,
                activity,
                gson,
                cleseSessionResponseLauncher
        )
    ))

    // scanFinished is set by the match observer below. Flow AA replaces the current screen with
    // FaceDetection, and other flows push it so Back returns to the front scan.
    viewModelLogin.scanFinished.observe(viewLifecycleOwner) {
        if (it != null && it) {
            if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) {
                navController.replaceLast(SessionState.FaceDetection)
            } else {
                navController.navigate(SessionState.FaceDetection)
            }
        }
    }

    // A connection error clears the whole back stack and leaves InternetError as its only entry.
    viewModelLogin.isConnectionError.observe(viewLifecycleOwner) {
        it?.let {
            if (it) {
                navController.replaceAll(SessionState.InternetError)
            }
        }
    }

    // Acts only when permission is granted while FaceDetection is the current screen. A grant on
    // any other screen is ignored.
    locationVM.permission.observe(viewLifecycleOwner) {
        if (it.data == true &&
            navController.destination == SessionState.FaceDetection
        ) {
            // When the user chose the same address, the predicted delivery address, if present,
            // supplies the readable address and its latitude and longitude before DeliveryAddress
            // opens.
            if (viewModelLogin.dataOcr.useSameAddress) {
                val d = relocationVM.predictedTPDeliveryAddress.value
                d?.let {
                    relocationVM.currentAddress.value = it.redableAddress()
                    relocationVM.setCurrentLocation(it.lat, it.lng)
                }
            }
            navController.navigate(SessionState.DeliveryAddress)
        }
    }

    viewModelLogin.packageCheckout.observe(viewLifecycleOwner) { packageCheckoutResponse ->
        if (navController.destination == SessionState.DeliveryAddress) {
            when (packageCheckoutResponse.status) {
                ResourceStatus.SUCCESS -> {
                    navController.navigate(SessionState.AccountSetup)
                    // receiver joins names, firstName and lastName with single spaces; for example
                    // "A", "B" and "C" give "A B C".
                    viewModelLogin.receiver.value = viewModelLogin.dataOcr.names + " " + viewModelLogin.dataOcr.firstName + " " + viewModelLogin.dataOcr.lastName
                }
                ResourceStatus.ERROR -> {
                    val message = VolleyUtils.getErrorMessage(packageCheckoutResponse.errorMessage)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118169"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.flowAACreateResponse.observe(viewLifecycleOwner) { createResponse ->
        if (navController.destination == SessionState.AccountSetup) {
            when (createResponse.status) {
                ResourceStatus.SUCCESS -> {
                    LoginSession.instance.setUseFlowB()
                    navController.navigateAndPopUpTo(SessionState.AccountCreated) { true }
                }
                ResourceStatus.ERROR -> {
                    val message = VolleyUtils.getErrorMessage(createResponse.errorMessage)
                    LoginErrorDialogs.showErrorDialog(
                        activity = activity,
                        title = activity.getString(R.string.new_login__try_after),
                        message = message,
                        actionText = StringVault.decryptSafe("118173"),
                        callback = null
                    )
                }
                else -> {}
            }
        }
    }

    viewModelLogin.matchEnrollVsIdResponse.observe(
        viewLifecycleOwner,
        Observer { matchResponse ->
            if (matchResponse != null) {
                // action is the button text for both dialogs in this observer.
                val action = StringVault.decryptSafe("117702")
                when (matchResponse.status) {
                    ResourceStatus.SUCCESS -> {
                        if (matchResponse.data != null) {
                            // A confirmed match sets scanFinished, which triggers the
                            // FaceDetection navigation above, and sets gstChangeFlgScan.
                            if (matchResponse.data!!.success == true) {
                                viewModelLogin.scanFinished.value = true
                                viewModelLogin.gstChangeFlgScan.value = true
                                return@Observer
                            }
                        }
                        if (matchResponse.data != null) {
                            // An explicit mismatch shows the scan-not-match dialog. A success
                            // value of null shows nothing.
                            if (matchResponse.data!!.success == false) {
                                LoginErrorDialogs.showErrorDialog(
                                    activity,
                                    activity.getString(R.string.new_login__scan_not_match),
                                    activity.getString(R.string.new_login__try_again),
                                    action,
                                    null
                                )
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        val message = viewModelLogin.getErrorMesage(matchResponse.errorMessage!!)
                        LoginErrorDialogs.showErrorDialog(
                            activity,
                            activity.getString(R.string.new_login__try_after),
                            message,
                            action,
                            null
                        )
                    }
                    else -> {}
                }
            }
        }
    )
}

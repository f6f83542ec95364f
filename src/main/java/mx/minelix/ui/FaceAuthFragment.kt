/*
 * Runs an approval flow for a pending operation: on a fresh start it asks the shared AuthViewModel
 * to fetch the operation, then a Compose nav host swaps screens as the view model's operationState
 * changes. A Success state shows the request dialog, whose positive button picks the system
 * biometric prompt, a PIN screen or a face-capture screen from the payload's authorization level.
 * Each path reports back to the view model through authorizeBiometrics, validateNip or
 * authorizeFaceRecognition. Error, Cancelled and Abort states each lead to finishing the host
 * activity, with RESULT_OK or RESULT_CANCELED set where a result applies. The navController field
 * is only assigned inside MainScreen, so cancelLocal and successLocal rely on composition having
 * run first.
 */
package mx.minelix.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.facetec.sdk.FaceTecSessionStatus
import java.util.concurrent.Executor
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import app.util.AppUtils
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.auth.result.AuthEvent
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthLevel
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthState2
import mx.talrolor.core.cardpay.auth.vm.AuthViewModel
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.com.lanlevo.core41.delivery.view.fragments.BodyLoginFace
import mx.renbetix.ui.compose.FaceTecActivity

class FaceAuthFragment : Fragment() {
    /**
     * Reassigned on every composition of MainScreen; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController<AuthEvent>
    /**
     * Also serves as the in-progress flag for the biometric prompt: while non-null,
     * authUsingBiometrics returns early. Only an authentication error resets it, so after a
     * successful scan later taps do not prompt again.
     */
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Activity-scoped, so the operation state survives fragment recreation and is shared with the
     * host activity.
     */
    private val mViewModel: AuthViewModel by activityViewModels()
    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is started; it receives the outcome of the activity launched by startKaralundi.
     */
    private val responseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // apply runs even when data or the extra is missing, so authorizeFaceRecognition
                // can receive null as its last argument.
                data?.getStringExtra(StringVault.get("114871")).apply {
                    mViewModel.authorizeFaceRecognition(isLocalRequest, mRequestId, this)
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                val data: Intent? = result.data
                // Calling toString on a null String gives "null", so message is never null and the
                // comparisons below always run.
                val message = data?.getStringExtra(StringVault.get("114872")).toString()
                AppLogger.e(StringVault.get("114873"), message)
                // The three user-cancel statuses from the FaceTec session are only logged; any
                // other status text is shown in an error dialog.
                if (message != FaceTecSessionStatus.USER_CANCELLED.toString()
                    && message != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON.toString()
                    && message != FaceTecSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.toString()
                ) AppUtils.showErrorDialog(
                    requireActivity(),
                    requireActivity().getString(R.string.new_login__try_after),
                    message,
                    StringVault.get("114874")
                ) {}
            }
        }
    /**
     * The main executor makes BiometricPrompt callbacks run on the UI thread; lazy because
     * requireContext needs an attached fragment.
     */
    private val executor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * requireArguments throws if the fragment was created without an arguments bundle; a null id
     * later makes the close button cancel locally instead of rejecting remotely.
     */
    private val mRequestId by lazy { requireArguments().getString(StringVault.get("114819")) }
    private val isLocalRequest by lazy { requireArguments().getBoolean(StringVault.get("114806")) }
    private val mAuthorizationRequest: AuthPayload? by lazy { requireArguments().getParcelable(StringVault.get("114807")) }
    companion object {
        /**
         * Creates the fragment with its arguments and swaps it into the container; commitNow
         * executes the transaction synchronously instead of scheduling it.
         */
        fun showFragment(
            manager: FragmentManager,
            isLocalRequest: Boolean,
            requestId: String?,
            authRequest: AuthPayload?
        ) {
            val fragment = FaceAuthFragment().apply {
                    arguments = bundleOf(
                        StringVault.get("114450") to requestId,
                        StringVault.get("114451") to authRequest,
                        StringVault.get("114452") to isLocalRequest
                    )
            }
            manager.beginTransaction().replace(com.facetec.sdk.R.id.container, fragment).commitNow()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching only when there is no saved state keeps a configuration change from requesting
        // the operation again; the activity-scoped view model still holds the earlier state.
        if (savedInstanceState == null) {
            AppLogger.e(StringVault.get("114880"), StringVault.get("114881"))
            mViewModel.fetchOperation(mRequestId, mAuthorizationRequest)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme.TransparentTheme { MainScreen() }
        }
        // Empty listener: the view consumes clicks without acting on them
        setOnClickListener { }
    }
    @Composable
    fun MainScreen() {
        val biometricState = remember { mutableStateOf(BiometricStatus.UNDEFINED) }
        val loadingState = remember { mutableStateOf(false) }
        // Rebuilt on each recomposition but used only as the initial backstack; rememberSaveable
        // keeps the controller, so the blank TimeoutEvent screen is only the first destination.
        val startDestination = mutableListOf<AuthEvent>(AuthEvent.TimeoutEvent)
        navController =
            rememberSaveable(init = { BackstackHelper.create(startDestination) })
        AccountEffects.Effects(navController)
        NavHostHelper.NavHost(navController = navController) { _, screen ->
            when (screen) {
                is AuthEvent.RequestEvent -> {
                    val mDescription = screen.request.messages?.authorizationScreen
                    val mText = screen.request.image?.iconUrl
                    // Close clears the stack to the blank screen, then rejects the operation by
                    // id, or with no id finishes the activity as canceled.
                    AuthDialogs.AuthorizationDialog(message = mDescription, text = mText ?: StringVault.get("114533"), close = {
                        NavigationHelper.replaceAll(navController, AuthEvent.TimeoutEvent)
                        val requestId = mRequestId
                        if (requestId != null) {
                            mViewModel.rejectOperation(requestId)
                        } else {
                            cancelLocal()
                        }
                    }, positive = {
                        when (getAuthMethod(screen.request)) {
                            AuthLevel.BIOMETRICS -> authUsingBiometrics()
                            AuthLevel.PIN -> NavigationHelper.navigate(navController, AuthEvent.DismissEvent)
                            AuthLevel.KARALUNDI -> NavigationHelper.navigate(navController, AuthEvent.SuccessEvent)
                            else -> {/*Do Nothing*/
                            }
                        }
                    })
                }
                is AuthEvent.ErrorEvent -> {
                    // Finishes the activity without setting a result.
                    AuthDialogs.ErrorDialog(close = { activity?.finish() })
                }
                AuthEvent.CancelEvent -> {
                    // The Cancelled state maps to this event; closing the dialog ends the activity
                    // with RESULT_OK through successLocal.
                    AuthDialogs.SuccessDialog(
                        message = mViewModel.request?.messages?.successScreen,
                        close = { successLocal() }
                    )
                }
                AuthEvent.DismissEvent -> {
                    NipScreen(onBackClick = {
                        NavigationHelper.pop(navController)
                    }, biometricState, verifyCode = { nip ->
                        mViewModel.validateNip(nip, mRequestId)
                    })
                }
                AuthEvent.SuccessEvent -> {
                    BodyLoginFace(
                        title = stringResource(R.string.karalundi_verification_title),
                        subtitle = StringVault.get("114534"),
                        cta_description = stringResource(R.string.new_login__face_karalundi),
                        action = { startKaralundi() }
                    )
                }
                AuthEvent.TimeoutEvent -> {
                    // Nothing to show
                }
                else -> {
                    /**Do Nothing*/
                }
            }
        }
        // Shows or hides the loading dialog from loadingState, which the effect below sets.
        showDialogState(loadingState)
        // Keyed on the current state value, so the effect restarts each time the view model
        // publishes a different state. Every pass resets the loading flag, true only for Loading.
        // Example: Success(request) replaces the whole backstack with RequestEvent, so the request
        // dialog becomes the only destination.
        LaunchedEffect(mViewModel.operationState.value) {
            val state = mViewModel.operationState.value
            loadingState.value = (state == AuthState2.Loading)
            when (state) {
                is AuthState2.Success -> {
                    NavigationHelper.replaceAll(
                        navController,
                        AuthEvent.RequestEvent(state.request)
                    )
                }
                is AuthState2.Error -> {
                    NavigationHelper.replaceAll(
                        navController,
                        AuthEvent.ErrorEvent(state.message)
                    )
                }
                is AuthState2.Cancelled -> {
                    NavigationHelper.replaceAll(
                        navController,
                        AuthEvent.CancelEvent
                    )
                }
                is AuthState2.Abort -> {
                    // Abort shows nothing and finishes the activity with RESULT_CANCELED.
                    cancelLocal()
                }
                is AuthState2.Locked -> {
                    // Locked only updates the status handed to NipScreen; the current screen stays
                    // as it is.
                    biometricState.value = BiometricStatus.NEGATIVE
                }
                else -> { /* No navigation for other states */
                }
            }
        }
    }
    /**
     * Shows the system prompt, which here accepts the weak biometric class; the outcome is only
     * reported to the view model on success.
     */
    private fun authUsingBiometrics() {
        if (promptInfo != null) return
            val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    promptInfo = null
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    mViewModel.authorizeBiometrics(isLocalRequest, mRequestId)
                }

                // An unrecognized biometric keeps the prompt open; no state changes here.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
        })
        // A negative button text is required because device credentials are not allowed; build()
        // throws without it.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(StringVault.get("114877"))
            .setSubtitle(StringVault.get("114878"))
            .setNegativeButtonText(getString(R.string.cancelar))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        biometricPrompt.authenticate(promptInfo!!)
    }
    private fun startKaralundi() {
        // Passes the session's phone, the literal 2 and the selected profile's account; the result
        // arrives in responseLauncher.
        val intent = FaceTecActivity.createIntent(
            requireActivity(),
            SessionManager.getInstance().userPhone,
            2,
            ProfilePrefs.getPerfilSeleccionado().profileVO.account
        )
        responseLauncher.launch(intent)
    }
    // Falls back to face recognition when strong biometrics can't be used
    private fun getAuthMethod(payload: AuthPayload): AuthLevel {
        // Only BIOMETRICS is ever changed; every other level is returned as given.
        return if (payload.authorizationLevel == AuthLevel.BIOMETRICS) {
            val isBiometricAvailable = BiometricManager
                .from(requireActivity())
                .canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                ) == BiometricManager.BIOMETRIC_SUCCESS
            if (isBiometricAvailable) {
                payload.authorizationLevel
            } else {
                AuthLevel.KARALUNDI
            }
        } else payload.authorizationLevel
    }
    private fun cancelLocal(){
        // Clearing to the blank screen first hides any dialog while the activity finishes; if the
        // fragment is detached, activity is null and the result and finish are skipped.
        NavigationHelper.replaceAll(navController, AuthEvent.TimeoutEvent)
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }
    private fun successLocal(){
        // Same steps as cancelLocal but reports RESULT_OK to the caller.
        NavigationHelper.replaceAll(navController, AuthEvent.TimeoutEvent)
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }
}

/*
 * Renders the password recovery screen and handles three of its action items: face recognition,
 * mail code and phone code. Each one launches a capture activity, requests a token or navigates to
 * a code screen. Connectivity is read from the shared State during composition, and the click
 * handler uses the value captured in that composition. When offline, each of the three actions
 * navigates to SessionState.NoConnection. The view model carries the shared flow state, and
 * together with the SMS timer view model and the top of the backstack it decides whether a token
 * is requested or a code screen is opened.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.strings.StringVault
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.permission.BiometricStatus
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.renbetix.ui.compose.FaceTecActivity
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.ralleria.contract.ui.ActionItem
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.RecoverPasswordScreen
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel

/**
 * Contenido del paso de recuperación de contraseña
 */
class RecoveryStepContent(
    private val connectionDelegate: State<ConnectivityState>,
    private val navigationController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel,
    private val cameraPermissionState: PermissionState,
    private val responseLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val smsCodeVM: SmsTimerViewModel,
    private val modalSheetState: ModalBottomSheetState
) {
    
    @Composable
    operator fun invoke() {
        
        // Reading the State here subscribes this composition to it, so a connectivity change
        // recomposes and rebuilds the handler with the new isConnected; only
        // ConnectivityState.Available counts as connected.
        val isConnected = connectionDelegate.value == ConnectivityState.Available
        
        // Manejo del botón back
        BackHandler(onBack = PopAndResetRecoverFlow(navigationController, viewModelLogin))
        
        // The system back press and the on-screen back button each get their own
        // PopAndResetRecoverFlow instance built from the same controller and view model.
        RecoverPasswordScreen(
            onBackClick = PopAndResetRecoverFlow(navigationController, viewModelLogin),
            onActionClick = { actionItem ->
                when (actionItem) {
                    // Face recognition needs both connectivity and camera permission. Only when
                    // both hold is gnuIdRecoverFlow set and the capture activity launched.
                    ActionItem.FACE_RECOGNITION -> {
                        if (isConnected) {
                            // Opening the sheet runs in coroutineScope because
                            // ModalBottomSheetState.show is a suspending call.
                            if (cameraPermissionState.hasPermission) {
                                viewModelLogin.gnuIdRecoverFlow = RecoverFlow.FLOW_RECOVER_PASSWORD
                                // The bundle is kept on the view model as karalundiBundle, and the
                                // intent reads its extras back from that property, so both carry
                                // the phone under one StringVault key and the value 2 under
                                // another.
                                val bundle = Bundle()
                                bundle.putString(StringVault.getString("117756"), viewModelLogin.phone)
                                bundle.putInt(StringVault.getString("117757"), 2)
                                viewModelLogin.karalundiBundle = bundle
                                responseLauncher.launch(
                                    Intent(context, FaceTecActivity::class.java)
                                        .putExtras(viewModelLogin.karalundiBundle)
                                )
                            } else {
                                // Sin permiso de cámara se muestra la hoja inferior
                                coroutineScope.launch { modalSheetState.show() }
                            }
                        } else {
                            // When offline, the handler navigates here regardless of camera
                            // permission and leaves gnuIdRecoverFlow untouched.
                            NavigationHelper.navigate(navigationController, SessionState.NoConnection)
                        }
                    }
                    // The mail and phone branches share one shape: mark the flow, stop the timer
                    // if resetTimer asks for it, then request a token when no timer is running, or
                    // else restart the timer and open the matching code screen.
                    ActionItem.CODE_MAIL -> {
                        if (isConnected) {
                            viewModelLogin.gnuIdRecoverFlow = RecoverFlow.FLOW_RECOVER_PASSWORD
                            // resetTimer is consumed here: when set, the timer is stopped and the
                            // flag cleared, so the stop happens only once per request.
                            if (viewModelLogin.resetTimer) {
                                smsCodeVM.stopTimer()
                                viewModelLogin.resetTimer = false
                            }
                            // With no timer running, a mail token is requested and no navigation
                            // happens in this branch.
                            if (!smsCodeVM.isRunning.value) {
                                viewModelLogin.getTokenByMail()
                            } else {
                                // When a timer is already running, no token is requested. Instead,
                                // timerSms is called with 60, true, five StringVault texts and the
                                // phone before the code screen is considered.
                                smsCodeVM.timerSms(
                                    60, true,
                                    StringVault.getString("117745"), StringVault.getString("117746"),
                                    StringVault.getString("117747"), StringVault.getString("117748"),
                                    viewModelLogin.phone,
                                    StringVault.getString("117749")
                                )
                                // This check runs right after timerSms, so the mail attempt
                                // counter drops to zero only if the timer is not running at that
                                // moment.
                                if (!smsCodeVM.isRunning.value) {
                                    viewModelLogin.tokenMailAttempts.value = 0
                                }
                                viewModelLogin.codeError.value = BiometricStatus.UNDEFINED
                                // The last entry is the top of the backstack, which assumes at
                                // least one entry exists. For example, entries [recovery,
                                // MailCode] have size 2, index 1 is MailCode, and nothing is
                                // pushed, so repeated taps do not stack duplicate MailCode
                                // entries.
                                val destination = navigationController.backstack.entries[
                                    navigationController.backstack.entries.size - 1].destination
                                if (destination != SessionState.MailCode) {
                                    NavigationHelper.navigate(navigationController, SessionState.MailCode)
                                }
                            }
                        } else {
                            NavigationHelper.navigate(navigationController, SessionState.NoConnection)
                        }
                    }
                    // This branch follows the mail branch but requests the token through
                    // getTokenByWA, resets tokenCellAttempts and picks between two phone code
                    // screens.
                    ActionItem.CODE_PHONE -> {
                        if (isConnected) {
                            viewModelLogin.gnuIdRecoverFlow = RecoverFlow.FLOW_RECOVER_PASSWORD
                            if (viewModelLogin.resetTimer) {
                                smsCodeVM.stopTimer()
                                viewModelLogin.resetTimer = false
                            }
                            if (!smsCodeVM.isRunning.value) {
                                viewModelLogin.getTokenByWA()
                            } else {
                                smsCodeVM.timerSms(
                                    60, true,
                                    StringVault.getString("117750"), StringVault.getString("117751"),
                                    StringVault.getString("117752"), StringVault.getString("117753"),
                                    viewModelLogin.phone,
                                    StringVault.getString("117754")
                                )
                                if (!smsCodeVM.isRunning.value) {
                                    viewModelLogin.tokenCellAttempts.value = 0
                                }
                                viewModelLogin.codeError.value = BiometricStatus.UNDEFINED
                                val destination = navigationController.backstack.entries[
                                    navigationController.backstack.entries.size - 1].destination
                                if (destination != SessionState.PhoneCode) {
                                    // The phone is stored on the session manager only when a phone
                                    // code screen is about to be pushed.
                                    SessionManager.getInstance().setPhone(viewModelLogin.phone)
                                    // An exact match with this one StringVault value routes to
                                    // AlternatePhoneCode; any other phone goes to PhoneCode.
                                    if (viewModelLogin.phone == StringVault.getString("117755")) {
                                        NavigationHelper.navigate(navigationController, SessionState.AlternatePhoneCode)
                                    } else {
                                        NavigationHelper.navigate(navigationController, SessionState.PhoneCode)
                                    }
                                }
                            }
                        } else {
                            NavigationHelper.navigate(navigationController, SessionState.NoConnection)
                        }
                    }
                    else -> {}
                }
            }
        )
    }
}

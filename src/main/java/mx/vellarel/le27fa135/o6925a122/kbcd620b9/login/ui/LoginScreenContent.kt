package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mx.renbetix.ui.compose.FaceTecActivity
import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.client.cardpay.login.ui.pin.LoginPasswordScreen
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Clears focus first so the keyboard closes. It pops back to Login only while a login error is
 * flagged, and resets the flag so a repeat call only clears focus.
 */
class ClearFocusAndPopAction(
    private val focusManager: FocusManager,
    private val viewModel: AccountViewModel,
    private val navController: NavController<SessionState>
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        if (viewModel.loginError) {
            viewModel.loginError = false
            NavigationHelper.navigatePopUp(navController, SessionState.Login)
        }
    }

}

/**
 * Unlike ClearFocusAndPopAction, this always navigates to Login and leaves loginError untouched.
 */
class ClearFocusAndNavigateAction(
    private val focusManager: FocusManager,
    private val viewModel: AccountViewModel,
    private val navController: NavController<SessionState>
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        NavigationHelper.navigate(navController, SessionState.Login)
    }

}

class SubmitOwnerKeyAction(
    private val viewModel: AccountViewModel,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // The error flag and message are reset before submitting, so the previous attempt's error
        // is not shown while this one runs.
        viewModel.loginError = false
        viewModel.loginErrorMessage.value = StringVault.getString("117794")
        viewModel.submitOwnerKey(activity)
    }

}

/**
 * Each composition builds fresh action objects wired to the same view model, navigation and sheet
 * dependencies.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
class LoginScreenContent(
    private val viewModel: AccountViewModel,
    private val focusManager: FocusManager,
    private val navController: NavController<SessionState>,
    private val activity: FragmentActivity,
    private val cameraPermissionState: PermissionState,
    private val responseLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke() {
        LoginPasswordScreen(
            cannotGoBack = true,
            isPassword = true,
            loginError = viewModel.loginError,
            loginErrorMessage = viewModel.loginErrorMessage.value,
            enterPassword = ClearFocusAndPopAction(focusManager, viewModel, navController),
            recoverPassword = ClearFocusAndNavigateAction(focusManager, viewModel, navController),
            submitPass = SubmitOwnerKeyAction(viewModel, activity),
            faceID = {
                // With camera permission the capture activity is launched; otherwise the bottom sheet is shown
                if (cameraPermissionState.hasPermission) {
                    val bundle = Bundle()
                    val phone = viewModel.phone
                    bundle.putString(StringVault.getString("117806"), phone)
                    bundle.putInt(StringVault.getString("117807"), 2)
                    // The bundle is stored on the view model and the Intent reads its extras back
                    // from there, so both hold the same phone and the value 2.
                    viewModel.karalundiBundle = bundle
                    responseLauncher.launch(
                        Intent(context, FaceTecActivity::class.java).putExtras(viewModel.karalundiBundle)
                    )
                } else {
                    // show() suspends, so it is launched in the scope instead of being called from
                    // the click callback.
                    coroutineScope.launch { modalSheetState.show() }
                }
            }
        )
    }

}

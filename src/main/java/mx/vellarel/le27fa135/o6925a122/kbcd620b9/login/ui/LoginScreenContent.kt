/*
 * Renders the login password screen and wires each of its callbacks to the shared view model,
 * focus manager and navigation controller. The class holds these dependencies so that invoke, a
 * composable, can be called like a function from a composition. The action click depends on camera
 * permission. With permission, it builds a bundle, stores it on the view model and launches the
 * capture activity through the result launcher. Without permission, it shows the modal bottom
 * sheet, which HideSheetAction can later hide with the same scope and state.
 */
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
        // Errors are shown only while viewModel.loginError is set, and the message is the current
        // value of loginErrorMessage read during composition.
        LoginPasswordScreen(
            showBack = true,
            showHelp = true,
            enableErrors = viewModel.loginError,
            errorMessage = viewModel.loginErrorMessage.value,
            onBackClick = ClearFocusAndPopAction(focusManager, viewModel, navController),
            onHelpClick = ClearFocusAndNavigateAction(focusManager, viewModel, navController),
            onConfirmPassword = SubmitOwnerKeyAction(viewModel, activity),
            onActionClick = {
                // With camera permission the capture activity is launched; otherwise the bottom sheet is shown
                if (cameraPermissionState.hasPermission) {
                    // The bundle carries the phone and a fixed integer under keys that are looked
                    // up from StringVault.
                    val bundle = Bundle()
                    val phone = viewModel.phone
                    bundle.putString(StringVault.getString("117806"), phone)
                    bundle.putInt(StringVault.getString("117807"), 2)
                    // The bundle is kept on the view model and the intent's extras are read back
                    // from it, so the launched activity gets the same bundle the view model holds.
                    viewModel.karalundiBundle = bundle
                    responseLauncher.launch(
                        Intent(context, FaceTecActivity::class.java).putExtras(viewModel.karalundiBundle)
                    )
                } else {
                    // show() suspends, so it is launched on the scope rather than called directly
                    // from the click handler.
                    coroutineScope.launch { modalSheetState.show() }
                }
            }
        )
    }

}

/*
 * Shows the pre-selfie screen and decides what its action does. If camera permission is already
 * granted, it starts FaceTecActivity through the caller's result launcher, passing the extras from
 * the view model's karalundiBundle. Otherwise it opens the modal bottom sheet. The object is built
 * once with its dependencies and then called like a composable.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.renbetix.ui.compose.FaceTecActivity
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.BeforeTakeSelfieScreen
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

@OptIn(ExperimentalPermissionsApi::class)
class CameraPermissionComposable(
    private val cameraPermissionState: PermissionState,
    private val viewModelLogin: AccountViewModel,
    private val responseLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(){
        BeforeTakeSelfieScreen()
        {
            // The permission is read when the action fires, not when the screen is composed, so a
            // grant made in the meantime is picked up.
            if(cameraPermissionState.hasPermission){
                // The flag is reset before every launch, so each new capture starts as not the
                // last try.
                viewModelLogin.isBiometricLastTry.value = false
                responseLauncher.launch(
                    Intent(context, FaceTecActivity::class.java).putExtras(viewModelLogin.karalundiBundle)
                )
            }else{
                // show() is a suspend function, so it runs in the injected scope because the
                // callback cannot suspend.
                coroutineScope.launch {
                    modalSheetState.show()
                }
            }
        }
    }
}

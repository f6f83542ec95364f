/*
 * Fills the modal sheet's column with the camera-permission prompt. When the user acts on it,
 * RequestPermissionCoroutine is started in a new coroutine with the permission state, the sheet
 * state and the shared permissionRequested flag. RequestPermissionAction does the same, but as a
 * plain callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.RequestCameraPermission

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
class CameraPermissionSheetContent(
    private val coroutineScope: CoroutineScope,
    private val cameraPermissionState: PermissionState,
    private val modalSheetState: ModalBottomSheetState,
    private val permissionRequested: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope){
        RequestCameraPermission{
            // Each tap launches a separate coroutine, so repeated taps can start overlapping
            // requests.
            coroutineScope.launch {
                RequestPermissionCoroutine(
                    cameraPermissionState = cameraPermissionState,
                    modalSheetState = modalSheetState,
                    permissionRequested = permissionRequested
                )
            }
        }
    }
}

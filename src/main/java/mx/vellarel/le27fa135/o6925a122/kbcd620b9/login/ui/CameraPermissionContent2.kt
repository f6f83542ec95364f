/*
 * Exposes a camera-permission prompt as an object invoked from composable code. Invoking it
 * renders RequestCameraPermission. When that component fires its callback,
 * requestCameraPermissionFlow receives the permission state, sheet state and requested flag
 * supplied at construction.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.RequestCameraPermission

class CameraPermissionContent2(
    private val coroutineScope: CoroutineScope,
    private val cameraPermissionState: PermissionState,
    private val modalSheetState: ModalBottomSheetState,
    private val permissionRequested: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        RequestCameraPermission {
            // The callback is not a coroutine, so the flow is launched in the held coroutineScope
            // and can continue after the callback returns.
            coroutineScope.launch {
                requestCameraPermissionFlow(cameraPermissionState, modalSheetState, permissionRequested)
            }
        }
    }
}

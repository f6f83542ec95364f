/*
 * Composable column content that renders RequestCameraPermission and wires its ask-permissions
 * callback to a CameraPermissionRequest. That request is built from the same coroutine scope,
 * permission state, sheet state and requested flag that this instance holds.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.RequestCameraPermission

internal class CameraPermissionContent(
    val coroutineScope: CoroutineScope,
    val cameraPermissionState: PermissionState,
    val modalSheetState: ModalBottomSheetState,
    val permissionRequested: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // A fresh CameraPermissionRequest is created on every recomposition. It always carries the
        // values this instance was constructed with.
        RequestCameraPermission(
            onAskPermissions = CameraPermissionRequest(
                coroutineScope = coroutineScope,
                cameraPermissionState = cameraPermissionState,
                modalSheetState = modalSheetState,
                permissionRequested = permissionRequested,
            ),
        )
    }
}

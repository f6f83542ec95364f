/*
 * Callback that starts a coroutine in the supplied scope, running CameraPermissionCoroutine with
 * the permission state, sheet state and requested flag.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CameraPermissionRequest(
    val coroutineScope: CoroutineScope,
    val cameraPermissionState: PermissionState,
    val modalSheetState: ModalBottomSheetState,
    val permissionRequested: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // launch returns at once and the block runs asynchronously. Cancelling coroutineScope also
        // cancels a pending request.
        coroutineScope.launch(
            block = CameraPermissionCoroutine(
                cameraPermissionState, modalSheetState, permissionRequested,
            ),
        )
    }
}

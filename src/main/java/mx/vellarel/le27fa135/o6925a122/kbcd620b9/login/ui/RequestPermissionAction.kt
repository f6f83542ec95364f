/*
 * Wraps the camera-permission request as a () -> Unit callback. Each call launches
 * RequestPermissionCoroutine in the given scope with the permission state, the sheet state and the
 * shared permissionRequested flag.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RequestPermissionAction(
    private val coroutineScope: CoroutineScope,
    private val cameraPermissionState: PermissionState,
    private val modalSheetState: ModalBottomSheetState,
    private val permissionRequested: MutableState<Boolean>)
    : ()->Unit{
    override fun invoke(){
        // Every invocation starts its own coroutine, and nothing stops repeated calls from running
        // at the same time.
        coroutineScope.launch {
            RequestPermissionCoroutine(
                cameraPermissionState = cameraPermissionState,
                modalSheetState = modalSheetState,
                permissionRequested = permissionRequested
            )
        }
    }
}

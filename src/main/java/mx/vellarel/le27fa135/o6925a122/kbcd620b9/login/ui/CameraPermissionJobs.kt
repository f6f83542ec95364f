@file:OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope

/**
 * The camera sheet's "allow" job: hides the sheet, marks the permission as asked and asks the
 * system for it.
 */
suspend fun requestCameraPermissionFlow(
    cameraPermissionState: PermissionState,
    modalSheetState: ModalBottomSheetState,
    permissionRequested: MutableState<Boolean>
) {
    modalSheetState.hide()
    permissionRequested.value = true
    cameraPermissionState.launchPermissionRequest()
}

/** The same job, called with named arguments. */
suspend fun RequestPermissionCoroutine(
    cameraPermissionState: PermissionState,
    modalSheetState: ModalBottomSheetState,
    permissionRequested: MutableState<Boolean>
) = requestCameraPermissionFlow(cameraPermissionState, modalSheetState, permissionRequested)

/** The same job as a coroutine block for launch. */
fun CameraPermissionCoroutine(
    cameraPermissionState: PermissionState,
    modalSheetState: ModalBottomSheetState,
    permissionRequested: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    requestCameraPermissionFlow(cameraPermissionState, modalSheetState, permissionRequested)
}

/**
 * The scan's permission sheet for a camera permission denied for good: the sheet shows the
 * permission (not the terms) content, with its way to the settings.
 */
fun showSheet(isTerms: MutableState<Boolean>, modalSheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    isTerms.value = false
    modalSheetState.show()
}

/** The same sheet when the system asks for a rationale first: it shows why the camera is needed. */
fun showSheetRationale(isTerms: MutableState<Boolean>, modalSheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    isTerms.value = false
    modalSheetState.show()
}

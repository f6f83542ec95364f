/*
 * Bottom-sheet body for the camera permission. When composed, it builds a RequestPermissionAction
 * from its four constructor values and hands that action to RequestCameraPermission. The sheet
 * state and the permissionRequested flag are passed in by the caller, so the action works on the
 * caller's own state objects.
 */
@file:OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.RequestCameraPermission

/**
 * Contenido del bottom sheet para el permiso de cámara. Delega en
 * [RequestCameraPermission] con la acción [RequestPermissionAction].
 */
class CameraPermissionSheetContent2(
    val coroutineScope: CoroutineScope,
    val cameraPermissionState: PermissionState,
    val modalSheetState: ModalBottomSheetState,
    val permissionRequested: MutableState<Boolean>
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be called from a column's content
     * lambda, such as a bottom sheet's sheet content.
     */
    @Composable
    fun ColumnScope.invoke() {
        // A new action object is built each time this composes, with the constructor values passed
        // unchanged and in the same order.
        RequestCameraPermission(
            RequestPermissionAction(
                coroutineScope,
                cameraPermissionState,
                modalSheetState,
                permissionRequested
            )
        )
    }
}

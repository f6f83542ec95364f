@file:OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.renbetix.ui.compose.FaceTecActivity
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin.BeforeVerifyIdentityScreen
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Contenido cuya acción depende del permiso de cámara:
 *
 * - Si el usuario ya lo tiene concedido: marca `gstScanId`, apaga el botón
 *   principal (`gboEnableButton`) y lanza [FaceTecActivity].
 * - Si no lo tiene: muestra el bottom sheet que pide el permiso.
 *
 * @param cameraPermissionState Estado del permiso de cámara (Accompanist).
 * @param viewModelLogin ViewModel de autenticación.
 * @param responseLauncher Launcher para abrir [FaceTecActivity].
 * @param context Contexto para construir el intent.
 * @param coroutineScope Scope para mostrar el bottom sheet.
 * @param modalSheetState Estado del bottom sheet de permiso.
 */
class CameraPermissionButtonContent(
    val cameraPermissionState: PermissionState,
    val viewModelLogin: AccountViewModel,
    val responseLauncher: ActivityResultLauncher<Intent>,
    val context: Context,
    val coroutineScope: CoroutineScope,
    val modalSheetState: ModalBottomSheetState
) {
    @Composable
    fun invoke() {
        BeforeVerifyIdentityScreen {
            // The permission is checked when the callback runs, not when the screen is composed,
            // so a grant made through the sheet counts on the next tap.
            if (cameraPermissionState.hasPermission) {
                // Both flags are set before launch, so they already hold their new values when the
                // activity result comes back through responseLauncher.
                viewModelLogin.gstScanId.value = true
                viewModelLogin.gboEnableButton.value = false
                // The intent carries the view model's karalundiBundle as extras. Changing that
                // bundle changes what the launched activity receives.
                responseLauncher.launch(
                    Intent(context, FaceTecActivity::class.java)
                        .putExtras(viewModelLogin.karalundiBundle)
                )
            } else {
                // show() is a suspend function, so it needs a coroutine. It runs in the given
                // scope rather than inside the click callback.
                coroutineScope.launch {
                    modalSheetState.show()
                }
            }
        }
    }
}

/*
 * Runs as a no-argument action that, when the scan flag is false, finds the permission whose name
 * equals the StringVault-decrypted value and reacts by launching coroutines in the given scope.
 * Permanent denial or a needed rationale launches the block built by showSheet or
 * showSheetRationale; a granted permission clears the terms flag, hides the sheet and then runs
 * the scan callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.dralero.app.core.login.permissions.isPermanentlyDenied

class PermissionScanAction(
    private val flagScanIdKaralundiProcess: Boolean,
    private val permissionsState: MultiplePermissionsState,
    private val scope: CoroutineScope,
    private val isTerms: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
    private val onClickScanId: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!flagScanIdKaralundiProcess) {
            with(permissionsState) {
                with(permissions) {
                    forEach { permission ->
                        if (permission.permission == StringVault.decryptSafe("118453")) {
                            // The first matching branch wins, so permanent denial is checked
                            // before the rationale case, and a status matching no branch launches
                            // nothing.
                            when {
                                permission.isPermanentlyDenied() -> scope.launch(block = showSheet(isTerms, modalSheetState))
                                permission.shouldShowRationale -> scope.launch(block = showSheetRationale(isTerms, modalSheetState))
                                permission.hasPermission -> scope.launch {
                                    isTerms.value = false
                                    // hide suspends, so the scan callback runs only after it
                                    // returns.
                                    modalSheetState.hide()
                                    if (!flagScanIdKaralundiProcess) {
                                        onClickScanId()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

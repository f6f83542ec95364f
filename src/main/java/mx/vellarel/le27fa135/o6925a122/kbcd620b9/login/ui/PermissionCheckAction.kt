/*
 * Turns a card tap into a bottom-sheet action based on one permission, matched by the name
 * StringVault returns for a fixed key. A denied or rationale state opens the sheet. A granted
 * state closes it, then runs onCardClick. Each branch first sets isTerms to false inside a
 * coroutine on scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.dralero.app.core.login.permissions.isPermanentlyDenied

// Opens the sheet while the permission is denied or needs a rationale; once granted, closes it and continues.
class PermissionCheckAction(
    private val flagKaralundiProcess: Boolean,
    private val permissionsState: MultiplePermissionsState,
    private val scope: CoroutineScope,
    private val isTerms: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
    private val onCardClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // When flagKaralundiProcess is true, the whole check is skipped and the tap does nothing.
        if(!flagKaralundiProcess)
            for (permission in permissionsState.permissions)
                if (permission.permission == StringVault.getString("118587")) {
                    // Permanently denied is tested before shouldShowRationale; when no branch
                    // matches, nothing launches.
                    if (permission.isPermanentlyDenied())
                        scope.launch {
                            isTerms.value = false
                            modalSheetState.show()
                        }
                    else if (permission.shouldShowRationale)
                        scope.launch {
                            isTerms.value = false
                            modalSheetState.show()
                        }
                    else if (permission.hasPermission)
                        scope.launch {
                            isTerms.value = false
                            // onCardClick runs only after hide() finishes suspending.
                            modalSheetState.hide()
                            onCardClick()
                        }
                }
    }
}

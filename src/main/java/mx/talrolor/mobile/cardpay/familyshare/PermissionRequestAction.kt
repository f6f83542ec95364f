/*
 * Scans the requested permissions for the one whose name matches a string decoded from
 * StringVault. If that permission is permanently denied, onAskForPermission runs; otherwise
 * GuestListScreen.askForContactPermissionFor is called for the screen.
 */
package mx.talrolor.mobile.cardpay.familyshare

import com.google.accompanist.permissions.MultiplePermissionsState
import mx.talrolor.mobile.cardpay.sales.permission.isPermanentlyDenied
import app.strings.StringVault

class PermissionRequestAction(
    private val permissionsState : MultiplePermissionsState,
    private val onAskForPermission: () -> Unit,
    private val screen: GuestListScreen
) : () -> Unit {
    override fun invoke() {
        // Entries that don't match are ignored, so a list without the matching permission does
        // nothing.
        permissionsState.permissions.forEach { state ->
            if (state.permission == StringVault.decode("115223")) {
                when {
                    isPermanentlyDenied(state) -> {
                        onAskForPermission()
                    }

                    else -> {
                        GuestListScreen.askForContactPermissionFor(screen)
                    }
                }
            }
        }
    }
}

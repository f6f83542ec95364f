/*
 * Handles a sheet button tap by one of two paths. When isConnected is true it calls
 * GuestListScreen.askForContactPermissionFor for the screen; otherwise it navigates to
 * SheetAction.Confirm.
 */
package mx.talrolor.mobile.cardpay.familyshare

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.quavivan.screen.model.SheetAction

class ConnectionAction(
    private val isConnected: Boolean,
    private val screen: GuestListScreen,
    private val navController: NavController<SheetAction>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            GuestListScreen.askForContactPermissionFor(screen)
        } else {
            NavigationHelper.navigate(
                controller = navController,
                action = SheetAction.Confirm
            )
        }
        // onClose sits after the branch, so it runs on both paths.
        onClose()
    }
}

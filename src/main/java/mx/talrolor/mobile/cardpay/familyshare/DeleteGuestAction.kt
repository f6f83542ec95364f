/*
 * Deletes the guest held in me through the screen's view model when isConnected is true, or
 * navigates to SheetAction.Confirm when it is false.
 */
package mx.talrolor.mobile.cardpay.familyshare

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talrolor.mobile.cardpay.sales.contract.ui.Guest
import mx.quavivan.screen.model.SheetAction

class DeleteGuestAction constructor(
    private val isConnected: Boolean,
    private val screen : GuestListScreen,
    private val me: Guest,
    private val navController: NavController<SheetAction>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            screen.mViewModel.deleteMember(me)
        } else {
            NavigationHelper.navigate(
                controller = navController,
                action = SheetAction.Confirm
            )
        }
        // Closing comes last, once the delete call or the navigation has been issued.
        onClose()
    }
}

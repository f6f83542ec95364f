/*
 * Follows the same flow as DeleteGuestAction, but takes the guest to delete from content.member of
 * a member sheet. When isConnected is false it navigates to SheetAction.Confirm instead.
 */
package mx.talrolor.mobile.cardpay.familyshare

import mx.vellarel.le27fa135.o6925a122.familyshare.ui.MemberSheetContent
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.quavivan.screen.model.SheetAction

class DeleteMemberAction constructor (
    private val isConnected: Boolean,
    private val screen: GuestListScreen,
    private val content: MemberSheetContent.MemberContent,
    private val navController: NavController<SheetAction>,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isConnected) {
            screen.mViewModel.deleteMember(content.member)
        } else {
            NavigationHelper.navigate(
                controller = navController,
                action = SheetAction.Confirm
            )
        }
        // onClose runs after either branch.
        onClose()
    }
}

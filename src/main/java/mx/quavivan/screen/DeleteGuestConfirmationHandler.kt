/*
 * Callable that takes a member profile and sets the shared bottom sheet to the delete-guest
 * confirmation. It carries that member as the sheet content, then shows the sheet.
 */
package mx.quavivan.screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.MemberSheetContent
import mx.ralleria.contract.ui.MemberProfile

class DeleteGuestConfirmationHandler(
    private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
    private val showBottomSheet: () -> Unit
) : (MemberProfile) -> Unit {

    override fun invoke(member: MemberProfile) {
        // update applies the copy atomically, so fields of the sheet state other than type and
        // content keep their current values.
        bottomSheetState.update {
            it.copy(
                bottomSheetType = BottomSheetType.DELETE_GUEST_CONFIRMATION,
                bottomSheetContent = MemberSheetContent.MemberContent(member)
            )
        }
        showBottomSheet()
    }
}

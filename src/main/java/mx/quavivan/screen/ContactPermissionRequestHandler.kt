/*
 * Switches the shared bottom sheet to the contact-permission request with default content, then
 * asks the host to show it. The state is written before showBottomSheet runs, so the sheet opens
 * already holding the new type.
 */
package mx.quavivan.screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.MemberSheetContent

class ContactPermissionRequestHandler(
    private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
    private val showBottomSheet: () -> Unit
) : () -> Unit {

    override fun invoke() {
        bottomSheetState.update {
            it.copy(
                bottomSheetType = BottomSheetType.ASK_CONTACT_PERMISSION,
                bottomSheetContent = MemberSheetContent.DefaultContent
            )
        }
        showBottomSheet()
    }
}

/*
 * Turns a Volley error into an error bottom sheet. It picks the sheet type from the error's class,
 * stores the message from VolleyUtils as content, then shows the sheet.
 */
package mx.quavivan.screen

import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.MemberSheetContent

class ErrorSheetHandler(
    private val bottomSheetState: MutableStateFlow<BottomSheetUiState>,
    private val showBottomSheet: () -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        bottomSheetState.update {
            // The is check matches NoConnectionError and any subclass of it. Every other
            // VolleyError falls back to the generic ERROR type but still carries its message.
            val sheetType = if (e is NoConnectionError) {
                BottomSheetType.ERROR_NO_CONNECTION
            } else {
                BottomSheetType.ERROR
            }
            it.copy(
                bottomSheetType = sheetType,
                bottomSheetContent = MemberSheetContent.ErrorMessageContent(VolleyUtils.getErrorMessage(e))
            )
        }
        showBottomSheet()
    }
}

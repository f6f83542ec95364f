/*
 * Closes a modal bottom sheet, copies three name values from Ref-wrapped states into the
 * invited-name states, and passes them on through a callback; it must be called from a coroutine.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Hides the sheet, copies the entered names into the invited name states and passes them on.
 */
internal suspend fun SheetHideAndSubmit(
    modalSheetState: ModalBottomSheetState,
    invitedFirstName: MutableState<String>,
    name: Ref.ObjectRef<MutableState<String>>,
    invitedMiddleName: MutableState<String>,
    lastname: Ref.ObjectRef<MutableState<String>>,
    invitedLastName: MutableState<String>,
    motherslastname: Ref.ObjectRef<MutableState<String>>,
    onButtonClick: (String, String, String) -> Unit
) {
    // Suspends until the sheet is hidden; if the coroutine is cancelled here, no names are copied
    // and the callback does not run.
    modalSheetState.hide()
    invitedFirstName.value = name.element.value
    invitedMiddleName.value = lastname.element.value
    invitedLastName.value = motherslastname.element.value
    onButtonClick(
        invitedFirstName.value,
        invitedMiddleName.value,
        invitedLastName.value
    )
}

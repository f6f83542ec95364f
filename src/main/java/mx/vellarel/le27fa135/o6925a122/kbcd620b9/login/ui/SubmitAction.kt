/*
 * Submit callback that passes the current invited name and mail values to onButtonClick.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

class SubmitAction(
    private val onButtonClick: (String, String, String, String) -> Unit,
    private val invitedFirstName: MutableState<String>,
    private val invitedMiddleName: MutableState<String>,
    private val invitedLastName: MutableState<String>,
    private val invitedMail: MutableState<String>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        // Values are read when invoke runs, not at construction, so edits made after this object
        // exists are included; the order is first, middle, last, then mail.
        return onButtonClick(
            invitedFirstName.value,
            invitedMiddleName.value,
            invitedLastName.value,
            invitedMail.value
        )
    }
}

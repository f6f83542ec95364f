/*
 * Three-argument callback that copies the given first, middle and last names into three separate
 * invited name states in one call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState

class InvitedNameSetter(
    private val invitedFirstName: MutableState<String>, private val invitedMiddleName: MutableState<String>,
    private val invitedLastName: MutableState<String>
) : Function3<String, String, String, Unit> {
    /**
     * Arguments map by position to first, middle and last, so swapping them at the call site
     * stores names in the wrong fields.
     */
    override fun invoke(loggedFirstName: String, loggedMiddleName: String, loggedLastName: String): Unit {
        invitedFirstName.value = loggedFirstName
        invitedMiddleName.value = loggedMiddleName
        invitedLastName.value = loggedLastName
    }
}

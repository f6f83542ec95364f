/*
 * Callback that stores an edited mail string into the invitedMail state after optional character
 * removal and a vault-supplied substitution.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.MutableState
import app.strings.StringVault

class InvitedMailSetter(private val invitedMail: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(invitedMailProvider: String): Unit {
        invitedMail.value = invitedMailProvider
        invitedMailProvider.trim()
        // Stores the cleaned-up input with the vault-provided substitution applied
        invitedMail.value = (if (containsInvalidChars(invitedMailProvider)) {
            // Characters are removed only when containsInvalidChars reports some; otherwise the
            // raw input is kept, and replace runs on whichever string results.
            removeInvalidChars(invitedMailProvider)
        } else invitedMailProvider).replace(StringVault.getString("117488"), StringVault.getString("117489"))
    }
}

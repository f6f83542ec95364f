/*
 * Hosts RegistrationSheet with six MutableState strings, each seeded through
 * StringVault.decryptSafe. They are passed as holders rather than plain values, so the sheet
 * receives writable state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

object StateHostLambda {

    // Shows the registration sheet with fixed initial values and no-op callbacks.
    @Composable
    operator fun invoke() {
        // The parameter names, including invitedGendre and onGenereClick, are the ones
        // RegistrationSheet declares. The ids 117062 to 117067 run in field order.
        RegistrationSheet(
            invitedFirstName = mutableStateOf(StringVault.decryptSafe("117062")),
            invitedMiddleName = mutableStateOf(StringVault.decryptSafe("117063")),
            invitedLastName = mutableStateOf(StringVault.decryptSafe("117064")),
            invitedMail = mutableStateOf(StringVault.decryptSafe("117065")),
            invitedGendre = mutableStateOf(StringVault.decryptSafe("117066")),
            invitedRelationship = mutableStateOf(StringVault.decryptSafe("117067")),
            onGenereClick = {},
            onRelationClick = {},
            onButtonClick = { _, _, _, _ -> }
        )
    }
}

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault

object StateHostLambda {

    // Shows the registration sheet with fixed initial values and no-op callbacks.
    @Composable
    fun invoke() {
        // Each mutableStateOf is created directly in this call, so every invocation starts the
        // sheet from the same StringVault values. The postal-code callback ignores all four of its
        // arguments.
        RegistrationSheet(
            nameOrganization = mutableStateOf(StringVault.decryptSafe("117062")),
            address = mutableStateOf(StringVault.decryptSafe("117063")),
            neighborhood = mutableStateOf(StringVault.decryptSafe("117064")),
            city = mutableStateOf(StringVault.decryptSafe("117065")),
            state = mutableStateOf(StringVault.decryptSafe("117066")),
            postalCode = mutableStateOf(StringVault.decryptSafe("117067")),
            onBackPress = {},
            onValidateOrRegister = {},
            onAutocompletePostalCode = { _, _, _, _ -> }
        )
    }
}

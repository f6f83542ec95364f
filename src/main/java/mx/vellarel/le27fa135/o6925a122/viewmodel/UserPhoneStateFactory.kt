/*
 * Builds a Compose state holding the phone number kept by the session singleton, falling back to a
 * StringVault string when the session has no phone.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.strings.StringVault
import mx.garrobex.mobile.onboarding.activation.SessionManager

object UserPhoneStateFactory {
    operator fun invoke(): MutableState<String> {
        val sessionManager = SessionManager.getInstance()
        val userPhone: String? = sessionManager.userPhone
        return mutableStateOf(userPhone ?: StringVault.getString("120071"))
    }
}

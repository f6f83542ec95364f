/*
 * Holds a session's access and refresh tokens, basket id and customer id as an immutable value.
 * Every field defaults to the same vault lookup, key "120234".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class AuthSession(
    val access_token: String? = StringVault.getString("120234"),
    val refresh_token: String? = StringVault.getString("120234"),
    val c_basketId: String? = StringVault.getString("120234"),
    val customerId: String? = StringVault.getString("120234")
){
    /**
     * Null fields print as "null" because they are joined into the string.
     */
    override fun toString(): String {
        return StringVault.getString("120235") + access_token + StringVault.getString("120236") + refresh_token + StringVault.getString("120237") + c_basketId + StringVault.getString("120238") + customerId + ")"
    }
}

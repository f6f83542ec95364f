/*
 * Login credentials serialized by Gson; each JSON key matches its property name, and all four
 * fields must be supplied.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("session") val session: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("password") val password: String,
    @SerializedName("personId") val personId: String
)

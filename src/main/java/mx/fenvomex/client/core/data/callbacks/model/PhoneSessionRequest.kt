/*
 * Carries a session, person id, cta and phone number as a Gson request body with fixed JSON keys.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class PhoneSessionRequest(
    @SerializedName("session") val session: String,
    @SerializedName("personId") val personId: String,
    @SerializedName("cta") val cta: String,
    @SerializedName("phoneNumber") val phoneNumber: String
)

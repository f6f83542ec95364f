package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service

import com.google.gson.annotations.SerializedName

/**
 * Body of the password call: the session cookie and the encrypted password and phone, keyed like
 * the other session requests.
 */
data class SessionPasswordRequest(
    @SerializedName("session") val session: String,
    @SerializedName("password") val password: String,
    @SerializedName("phoneNumber") val phoneNumber: String
)

package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service

import com.google.gson.annotations.SerializedName

/**
 * Body of the NIP call: the session cookie and the encrypted NIP and phone.
 */
data class SessionNipPhoneRequest(
    @SerializedName("session") val session: String,
    @SerializedName("nip") val nip: String,
    @SerializedName("phoneNumber") val phoneNumber: String
)

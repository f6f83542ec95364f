package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service

import com.google.gson.annotations.SerializedName

/**
 * The services' plain {"Result", "ResultDescription"} answer (password, NIP, identity-check and
 * phone-update requests). Result is read as text: the login flow compares it with the success
 * code as a string. Both fields stay null when the response omits those keys.
 */
data class ResultResponse(
    @SerializedName("Result") var result: String? = null,
    @SerializedName("ResultDescription") var resultDescription: String? = null)

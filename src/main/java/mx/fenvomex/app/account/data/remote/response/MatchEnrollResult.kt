package mx.fenvomex.app.account.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The answer of the enrollment-against-ID match: success tells whether the face matched.
 */
data class MatchEnrollResult(
    @SerializedName("success") val success: Boolean? = null
)

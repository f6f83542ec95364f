/*
 * Holds one transaction entry that Gson reads from JSON, keyed by the exact names given in
 * @SerializedName.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

/**
 * Six of the seven properties are strings, while status is an Int that Gson reads from a JSON
 * number.
 */
data class TransactionRecord(
    @SerializedName("id_TRANSACTION") val id_TRANSACTION: String,
    @SerializedName("request_KARALUNDI") val request_KARALUNDI: String,
    @SerializedName("response_KARALUNDI") val response_KARALUNDI: String,
    @SerializedName("status") val status: Int,
    @SerializedName("id_PERSONA") val id_PERSONA: String,
    @SerializedName("api") val api: String,
    @SerializedName("fecha") val fecha: String
)

/*
 * Pairs an SMS code with secdata as a Gson request body.
 */
package mx.fenvomex.client.core.data.callbacks.model

import com.google.gson.annotations.SerializedName

data class SmsCodeRequest(
    @SerializedName("codigoSMS") val codigoSMS: String,
    @SerializedName("secdata") val secdata: String
)

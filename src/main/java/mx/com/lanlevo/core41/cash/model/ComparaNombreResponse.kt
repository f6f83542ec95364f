/*
 * Gson-mapped name comparison result: a validation flag plus plain and token-set ratio scores of
 * the Curp against telco data and against OCR.
 */
package mx.com.lanlevo.core41.cash.model

import com.google.gson.annotations.SerializedName

data class ComparaNombreResponse(
    @SerializedName("validation")
    val validation: Boolean,
    @SerializedName("ratioCurpTelco")
    val ratioCurpTelco: Int,
    @SerializedName("tokenSetRatioCurpTelco")
    val tokenSetRatioCurpTelco: Int,
    @SerializedName("ratioCurpOcr")
    val ratioCurpOcr: Int,
    @SerializedName("tokenSetRatioCurpOcr")
    val tokenSetRatioCurpOcr: Int
)

/*
 * A price given as a numeric value, plus separate Text parts for the whole and decimal portions,
 * each null when absent.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

data class Price(

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("decimalPart")
    val decimalPart: Text? = null,

    @SerializedName("wholePart")
    val wholePart: Text? = null

)

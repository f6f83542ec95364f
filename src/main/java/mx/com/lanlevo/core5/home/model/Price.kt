package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing here keeps wholePart and decimalPart consistent with value.
 */
data class Price(

    @c_2("value")
    val value: Double? = null,

    @c_2("decimalPart")
    val decimalPart: Text? = null,

    @c_2("wholePart")
    val wholePart: Text? = null

)

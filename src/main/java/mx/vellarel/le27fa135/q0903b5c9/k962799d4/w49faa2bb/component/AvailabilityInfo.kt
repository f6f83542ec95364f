/*
 * Carries availability data that Gson maps from the JSON keys named in each @SerializedName.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep an empty messages list and a
 * quantity of 0.
 */
data class AvailabilityInfo(

    @SerializedName("messages")
    var messages: ArrayList<Any?>? = ArrayList(),

    @SerializedName("inStockDate")
    var inStockDate: String? = null,

    @SerializedName("availableQuantity")
    var availableQuantity: Int? = 0

) {
    /**
     * Joins labels fetched from StringVault by key with each field; a null field prints as null,
     * and the list prints through its own toString.
     */
    override fun toString(): String =
        StringVault.getString("122347") +
            messages +
            StringVault.getString("122348") +
            inStockDate +
            StringVault.getString("122349") +
            availableQuantity +
            ")"
}

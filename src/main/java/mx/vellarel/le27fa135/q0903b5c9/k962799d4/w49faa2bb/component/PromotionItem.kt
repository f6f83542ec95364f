/*
 * Holds one promotion entry read from JSON: its callout, details, enabled flag, id, name, class
 * and rank, printed as labelled text.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * All seven fields default to null, so a missing key leaves null rather than false or an empty
 * string; enabled can therefore be true, false or null.
 */
data class PromotionItem(

    @SerializedName("calloutMsg")
    var calloutMsg: String? = null,

    @SerializedName("details")
    var details: String? = null,

    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("promotionClass")
    var promotionClass: String? = null,

    @SerializedName("rank")
    var rank: String? = null

) {
    /**
     * Puts each StringVault label key before its field in declaration order; null fields print as
     * the text null.
     */
    override fun toString(): String =
        StringVault.getString("122753") +
            calloutMsg +
            StringVault.getString("122754") +
            details +
            StringVault.getString("122755") +
            enabled +
            StringVault.getString("122756") +
            id +
            StringVault.getString("122757") +
            name +
            StringVault.getString("122758") +
            promotionClass +
            StringVault.getString("122759") +
            rank +
            ")"
}

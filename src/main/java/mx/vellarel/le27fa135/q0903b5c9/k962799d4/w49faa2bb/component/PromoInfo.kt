/*
 * Carries a promotion's id and name, which Gson reads from the promoId and promoName keys; both
 * stay null when absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class PromoInfo(

    @SerializedName("promoId")
    var promoId: String? = null,

    @SerializedName("promoName")
    var promoName: String? = null

) {
    override fun toString(): String {
        // Null values print as the text null.
        return StringVault.getString("122746") + promoId +
                StringVault.getString("122747") + promoName +
                ")"
    }
}

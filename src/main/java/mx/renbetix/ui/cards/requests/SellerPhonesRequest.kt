package mx.renbetix.ui.cards.requests

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/** Solicitud con el vendedor, la persona y sus teléfonos */
data class SellerPhonesRequest(
    @SerializedName("sellerId") val sellerId: String? = StringVault.getString("115418"),
    @SerializedName("personId") val personId: String? = StringVault.getString("115418"),
    @SerializedName("phones") val phones: ArrayList<String> = arrayListOf()
)

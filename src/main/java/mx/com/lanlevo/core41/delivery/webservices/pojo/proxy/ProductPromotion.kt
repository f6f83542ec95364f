/*
 * Gson-mapped product promotion that pairs a code with a quantity, where the quantity is kept as a
 * String.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to StringVault.decryptSafe with the same key.
 */
data class ProductPromotion(
    @SerializedName("code")
    val code:String = StringVault.decryptSafe("112405"),
    @SerializedName("quantity")
    val quantity:String = StringVault.decryptSafe("112405")
)

/*
 * Carries a name, uid and checkout-block flag, each nullable and defaulting to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Principal(@SerializedName("name") val name: String? = null, @SerializedName("uid") val uid: String? = null, @SerializedName("blockCheckout") val blockCheckout: Boolean? = null)

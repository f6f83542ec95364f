package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so a null blockCheckout must be handled apart from
 * false.
 */
data class Principal(@JsonField("name") val name: String? = null, @JsonField("uid") val uid: String? = null, @JsonField("blockCheckout") val blockCheckout: Boolean? = null)

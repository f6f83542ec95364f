/*
 * Gson model of the user record returned after creating a user, nesting Currency, Language and a
 * TPDeliveryAddress as the default address.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

/**
 * Every field is nullable and defaults to null, so callers cannot tell a missing key from an
 * explicit null and must null-check each value.
 */
data class UserCreationResponse(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("blockCheckoutDateTime")
    val blockCheckoutDateTime: String? = null,
    @SerializedName("displayUid")
    val displayUid: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("blockCheckout")
    val blockCheckout: Boolean? = null,
    @SerializedName("currency")
    val currency: Currency? = null,
    @SerializedName("language")
    val language: Language? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("defaultAddress")
    val defaultAddress: TPDeliveryAddress? = null,
)

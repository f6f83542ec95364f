/*
 * Wraps a CheckoutSession that Gson reads from the JSON key "addShippingAddress", not from the
 * property name.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

data class CheckoutSessionHolder(
    @SerializedName("addShippingAddress") val checkoutSession: CheckoutSession,
)

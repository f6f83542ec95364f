/*
 * Groups a required amount with optional identifying strings, shipping details and line items into
 * one purchase unit; Gson maps the multi-word fields to snake_case JSON keys. The nested builder
 * gathers values through chained setters, each overwriting any earlier value, and build passes
 * them to the constructor by position.
 */
package app.payments.checkout.experience

import app.checkout.model.LineItem
import com.google.gson.annotations.SerializedName

data class PurchaseUnit(
    @SerializedName("reference_id") val referenceId: String? = null,
    val description: String? = null,
    @SerializedName("invoice_id") val invoiceId: String? = null,
    @SerializedName("custom_id") val customId: String? = null,
    @SerializedName("soft_descriptor") val softDescriptor: String? = null,
    val shipping: ShippingDetails? = null,
    val items: List<LineItem>? = null,
    val amount: Amount
) {
    class Builder {
        private var referenceId: String? = null
        private var description: String? = null
        private var invoiceId: String? = null
        private var customId: String? = null
        private var softDescriptor: String? = null
        private var shipping: ShippingDetails? = null
        private var items: List<LineItem>? = null
        /**
         * The only lateinit field, so amount is the one value the builder demands; every other
         * field starts as null.
         */
        private lateinit var amount: Amount

        /**
         * Setters accept null, so a caller can clear a value set earlier.
         */
        fun referenceId(referenceId: String?): Builder {
            this.referenceId = referenceId
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun invoiceId(invoiceId: String?): Builder {
            this.invoiceId = invoiceId
            return this
        }

        fun customId(customId: String?): Builder {
            this.customId = customId
            return this
        }

        fun softDescriptor(softDescriptor: String?): Builder {
            this.softDescriptor = softDescriptor
            return this
        }

        fun shipping(shipping: ShippingDetails?): Builder {
            this.shipping = shipping
            return this
        }

        /**
         * Keeps the caller's list reference, so later changes to a mutable list passed here show
         * up in the built unit.
         */
        fun items(items: List<LineItem>?): Builder {
            this.items = items
            return this
        }

        fun amount(amount: Amount): Builder {
            this.amount = amount
            return this
        }

        /**
         * Throws UninitializedPropertyAccessException if amount was never set; arguments follow
         * the constructor's parameter order, and since the five strings share one type, reordering
         * either side still compiles but swaps their values.
         */
        fun build() = PurchaseUnit(
            referenceId,
            description,
            invoiceId,
            customId,
            softDescriptor,
            shipping,
            items,
            amount
        )
    }
}

/*
 * Holds an optional shipping address and payment-option list, both defaulting to null; the nested
 * builder sets either through chained calls, and build cannot fail because neither field is
 * lateinit.
 */
package app.payments.checkout.experience

import app.checkout.model.Address2

data class ShippingDetails(
    val address: Address2? = null,
    val options: List<PaymentOption>? = null
) {
    class Builder {
        private var address: Address2? = null
        private var options: List<PaymentOption>? = null

        fun address(address: Address2?): Builder {
            this.address = address
            return this
        }

        fun options(options: List<PaymentOption>?): Builder {
            this.options = options
            return this
        }

        fun build() = ShippingDetails(
            address,
            options
        )
    }
}

/*
 * Holds one payment option's id, label, selection flag and optional type and amount. A Builder
 * lets callers set these one at a time.
 */
package app.payments.checkout.experience

import app.payments.checkout.model.PaymentType

// Payment option model
data class PaymentOption(
    val id: String,
    val selected: Boolean,
    val label: String,
    val type: PaymentType? = null,
    val amount: Money? = null,
) {
    class Builder {
        /**
         * id and label are lateinit, so build() throws UninitializedPropertyAccessException unless
         * both setters were called first.
         */
        private lateinit var id: String
        private var selected: Boolean = false
        private lateinit var label: String
        private var type: PaymentType? = null
        private var amount: Money? = null

        /**
         * Each setter returns the builder through apply, so calls can be chained.
         */
        fun id(id: String) = apply { this.id = id }
        fun selected(selected: Boolean) = apply { this.selected = selected }
        fun label(label: String) = apply { this.label = label }
        fun type(type: PaymentType?) = apply { this.type = type }
        fun amount(amount: Money?) = apply { this.amount = amount }

        fun build() = PaymentOption(
            id = this.id,
            selected = this.selected,
            label = this.label,
            type = this.type,
            amount = this.amount,
        )
    }
}

/*
 * Pairs a currency code with a string value; Gson writes the code under the JSON key
 * currency_code, and the nested builder sets both through chained calls.
 */
package app.payments.checkout.experience

import com.paypal.checkout.createorder.CurrencyCode

import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("currency_code") val currencyCode: CurrencyCode,
    val value: String
) {
    class Builder {
        private lateinit var currencyCode: CurrencyCode
        private lateinit var value: String

        fun currencyCode(currencyCode: CurrencyCode): Builder {
            this.currencyCode = currencyCode
            return this
        }

        fun value(value: String): Builder {
            this.value = value
            return this
        }

        /**
         * Throws UninitializedPropertyAccessException if either setter was skipped, since both
         * fields are lateinit.
         */
        fun build() = Money(
            currencyCode,
            value
        )
    }
}

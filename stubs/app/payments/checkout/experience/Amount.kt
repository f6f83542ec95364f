// Stand-in for a class of the PayPal checkout SDK (not served): the amount of a purchase unit, a
// currency and a value, as the app's PayPal order sets it.
package app.payments.checkout.experience

import com.paypal.checkout.createorder.CurrencyCode
import com.google.gson.annotations.SerializedName

data class Amount(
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

        fun build() = Amount(currencyCode, value)
    }
}

/*
 * Price holder with nullable decimal, formatted, currency and integer fields, all defaulting to
 * null, and a labelled text form.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class PriceInfo2 (
        val decimalPrice: String? = null,
        val formatted: String? = null,
        val currency: String? = null,
        val value:Int ? = null
){
        /**
         * Joins vault labels with the four fields in declared order; nulls print as "null".
         */
        override fun toString(): String {
                return (StringVault.getString("120655") + decimalPrice + StringVault.getString("120656") + formatted + StringVault.getString("120657")
                        + currency  + StringVault.getString("120658") + value + ")")
        }
}

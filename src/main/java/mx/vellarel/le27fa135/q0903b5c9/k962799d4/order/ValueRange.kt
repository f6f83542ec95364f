/*
 * Describes a typed span between two read-only PriceInfo bounds, either of which may be null and
 * then prints as "null".
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringDecoder

data class ValueRange(
    val type: String? = null,
    val min: PriceInfo? = null,
    val max: PriceInfo? = null
) {
    override fun toString(): String {
        return StringDecoder.getString("120795") + type + StringDecoder.getString("120796") + min + StringDecoder.getString("120797") + max + ")"
    }
}

/*
 * Pairs an optional price type with a PriceInfo2 sale price, and either may be null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class PriceInfo (

    val type : String? = null,
    val c_salePrice : PriceInfo2? = null
){
    /** A price given by its sale price alone. */
    constructor(c_salePrice: PriceInfo2?) : this(null, c_salePrice)

    /**
     * Labels come from StringVault, and null parts print as "null".
     */
    override fun toString(): String {
        return StringVault.getString("120798") + type + StringVault.getString("120799") + c_salePrice + ")"
    }
}

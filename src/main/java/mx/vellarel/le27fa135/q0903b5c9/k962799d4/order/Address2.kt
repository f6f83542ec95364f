/*
 * Holds an address as eight optional string fields and renders them as one line of text, with each
 * value following a label fetched from StringVault by key.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class Address2(
	val outdoorNumber: String? = null,
	val interiorNumber: String? = null,
	val cP: String? = null,
	val city: String? = null,
	val cologne: String? = null,
	val id: String? = null,
	val state: String? = null,
	val delegation: String? = null
) {
    override fun toString(): String
    {
        // A null field is concatenated as the text null, so an empty Address2 still yields all
        // eight labels and the closing parenthesis.
        return  StringVault.getString("121846") +   outdoorNumber +
                StringVault.getString("121847") +   interiorNumber +
                StringVault.getString("121848") +   cP +
                StringVault.getString("121849") +   city +
                StringVault.getString("121850") +   cologne +
                StringVault.getString("121851") +   id +
                StringVault.getString("121852") +   state +
                StringVault.getString("121853") +   delegation +  ")"

    }

}

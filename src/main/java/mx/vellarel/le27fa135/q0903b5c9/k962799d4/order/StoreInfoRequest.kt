/*
 * Carries mutable seller ID and access token values, and renders both after StringVault labels,
 * with a null value shown as null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

data class StoreInfoRequest (
    var sellerID : String? = null,
    var access_token : String? = null
)
{

    override fun toString(): String
    {
        return  StringVault.getString("121237") +   sellerID +
                StringVault.getString("121238") +   access_token +  ")"

    }


}

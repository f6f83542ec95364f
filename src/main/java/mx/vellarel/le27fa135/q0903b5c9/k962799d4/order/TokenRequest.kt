/*
 * Pairs a required access token with a quantity; Gson writes the token as access_token.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("quantity")
    var quantity: Int
)

/*
 * Gson maps the JSON access_token field onto this single-property token holder.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("access_token")
    var accessToken: String
)

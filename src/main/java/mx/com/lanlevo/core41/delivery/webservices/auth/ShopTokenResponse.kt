/*
 * Gson model of the token endpoint reply, mapping snake_case JSON keys onto accessToken,
 * tokenType, expiresIn and scope.
 */
package mx.com.lanlevo.core41.delivery.webservices.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShopTokenResponse(
    @Expose
    @SerializedName("access_token") val accessToken: String? = "",
    @Expose
    @SerializedName("token_type") val tokenType: String? = "",
    @Expose
    @SerializedName("expires_in") val expiresIn: Long = 0L,
    @Expose
    @SerializedName("scope") val scope: String? = ""
)

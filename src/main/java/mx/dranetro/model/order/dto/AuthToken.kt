/*
 * Holds one nullable access_token; with no @SerializedName, Gson uses the property name itself as
 * the JSON key.
 */
package mx.dranetro.model.order.dto

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault

@StabilityInferred(parameters = 0)
public data class AuthToken(
    public var access_token: String? = null
) {
    public override fun toString(): String = StringVault.getString("122230") + access_token + ")"
}

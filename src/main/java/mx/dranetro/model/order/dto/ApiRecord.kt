/*
 * Holds one API record parsed by Gson, mapping JSON keys such as "_v" and "c_result" to properties
 * through @SerializedName; each field is nullable and mutable.
 */
package mx.dranetro.model.order.dto

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
public data class ApiRecord(
    @SerializedName("_v")
    public var V: String? = null,
    @SerializedName("_type")
    public var Type: String? = null,
    @SerializedName("id")
    public var id: String? = null,
    @SerializedName("name")
    public var name: String? = null,
    @SerializedName("c_result")
    public var cResult: OrderList? = OrderList()
) {
    /**
     * Joins StringVault labels, fetched by key, with each field in order; null fields print as
     * "null".
     */
    public override fun toString(): String =
        StringVault.getString("122216") + V + StringVault.getString("122217") + Type + StringVault.getString("122218") + id + StringVault.getString("122219") + name + StringVault.getString("122220") + cResult + ")"
}

/*
 * Models one JSON service response mapped by Gson through the annotated keys, including a list of
 * StoreLocation entries.
 */
package mx.cydanix.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ServiceResult(
    @SerializedName("_v") var V: String? = null,
    @SerializedName("_type") var Type: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("c_result") var cResult: ArrayList<StoreLocation> = arrayListOf()
) {
    /**
     * Joins decoded vault labels with each field value; cResult prints through the list's own
     * toString, which calls StoreLocation.toString per entry.
     */
    override fun toString(): String =
        StringVault.decode("121232") + V + StringVault.decode("121233") + Type +
            StringVault.decode("121234") + id + StringVault.decode("121235") + name +
            StringVault.decode("121236") + cResult + ")"
}

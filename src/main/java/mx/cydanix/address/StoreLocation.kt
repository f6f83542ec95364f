/*
 * Describes one store that Gson fills from JSON, with its preferred postal address; ServiceResult
 * holds these in cResult.
 */
package mx.cydanix.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StoreLocation(
    @SerializedName("corporateName") var corporateName: String? = null,
    @SerializedName("onDemandStoreID") var onDemandStoreID: String? = null,
    @SerializedName("preferredAddress") var preferredAddress: PostalAddress? = PostalAddress()
) {
    /**
     * Null fields appear as the text null through string concatenation.
     */
    override fun toString(): String =
        StringVault.decode("121203") + corporateName + StringVault.decode("121204") + onDemandStoreID +
            StringVault.decode("121205") + preferredAddress + ")"
}

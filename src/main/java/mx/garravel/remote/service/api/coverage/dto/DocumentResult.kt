/*
 * Holds the result of a document-processing call, with Gson mapping each field by its serialized
 * JSON key. Both text fields default to the same decoded value and both flags default to null.
 */
package mx.garravel.remote.service.api.coverage.dto

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class DocumentResult(
    @SerializedName("autoExtractedOCRData")
    var autoExtractedOCRData: String? = StringVault.decode("116306"),
    @SerializedName("documentData")
    var documentData: String? = StringVault.decode("116306"),
    @SerializedName("wasProcessed")
    var wasProcessed: Boolean? = null,
    @SerializedName("success")
    var success: Boolean? = null
) {
    /**
     * Builds the text by interleaving decoded label fragments with each field value and ending
     * with a closing parenthesis, so null fields print as "null".
     */
    override fun toString(): String {
        return StringVault.decode("116307") + autoExtractedOCRData + StringVault.decode("116308") + documentData +
            StringVault.decode("116309") + wasProcessed + StringVault.decode("116310") + success + ")"
    }
}

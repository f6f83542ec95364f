/*
 * Holds an image's alt text, url and title, which Gson reads through the serialized names.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ImageItem(

    @SerializedName("alt"   ) var alt   : String? = null,
    @SerializedName("url"   ) var url   : String? = null,
    @SerializedName("title" ) var title : String? = null
){
    /**
     * Null fields print as the text "null" between vault-held labels.
     */
    override fun toString(): String {
        return StringVault.getString("120226") + alt + StringVault.getString("120227") + url + StringVault.getString("120228") + title + ")"
    }
}

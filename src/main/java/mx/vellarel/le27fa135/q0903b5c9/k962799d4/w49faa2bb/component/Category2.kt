/*
 * Maps one category entry from JSON through Gson, with each property bound to the JSON key of the
 * same name. Child entries nest as a list of MenuItem2 that defaults to empty. toString joins
 * every field with its StringVault label.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Category2(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("linkType")
    var linkType: String? = null,
    @SerializedName("isLeaf")
    var isLeaf: Boolean? = null,
    @SerializedName("subCategory")
    var subCategory: ArrayList<MenuItem2> = arrayListOf()
) {
    override fun toString(): String {
        // Null fields appear as the word null. subCategory is printed through the list's own
        // toString, so each MenuItem2 adds its own text.
        return StringVault.getString("122516") + name + StringVault.getString("122517") + id + StringVault.getString("122518") + image + StringVault.getString("122519") + url + StringVault.getString("122520") + linkType + StringVault.getString("122521") + isLeaf + StringVault.getString("122522") + subCategory + ")"
    }
}

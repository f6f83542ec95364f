/*
 * Holds one menu entry's name, id, image, URL and leaf flag as parsed by Gson; every field is
 * nullable and starts as null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class MenuItem2(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("isLeaf")
    var isLeaf: Boolean? = null
){
    override fun toString(): String {
        // Puts a StringVault label before each field and closes with a parenthesis.
        return StringVault.getString("121605") + name + StringVault.getString("121606") + id + StringVault.getString("121607") + image + StringVault.getString("121608") + url + StringVault.getString("121609") + isLeaf + ")"
    }
}

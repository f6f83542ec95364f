/*
 * Gson-mapped image record whose alt, URL and title are non-null Strings.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

data class ImageInfo3(
    @SerializedName("alt")
    var alt: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("title")
    var title: String
){
    /**
     * Joins vault text with the three fields and ends with a parenthesis.
     */
    override fun toString(): String {
        return StringVault.getString("122469") + alt + StringVault.getString("122470") + url + StringVault.getString("122471") + title + ")"
    }
}

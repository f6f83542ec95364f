/*
 * Holds an image's alt text, URL and title as Gson maps them from JSON.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ImageLink2(

    @SerializedName("alt")
    var alt: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("title")
    var title: String? = null

) {
    /**
     * Puts a StringVault label before each of the three fields, in declaration order, and ends
     * with a closing parenthesis.
     */
    override fun toString(): String =
        StringVault.getString("122596") +
            alt +
            StringVault.getString("122597") +
            url +
            StringVault.getString("122598") +
            title +
            ")"
}

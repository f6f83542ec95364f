/*
 * Holds a notice that Gson fills from the JSON keys in its SerializedName annotations and renders
 * as one string.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class Notice(

    @SerializedName("title")
    var title: String? = StringVault.getString("122390"),

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("message")
    var message: Int? = 0

) {
    override fun toString(): String {
        // String concatenation prints a null field as the text null.
        return StringVault.getString("122391") + title +
                StringVault.getString("122392") + description +
                StringVault.getString("122393") + message +
                ")"
    }
}

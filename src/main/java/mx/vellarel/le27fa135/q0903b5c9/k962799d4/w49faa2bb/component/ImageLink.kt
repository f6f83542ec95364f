/*
 * Carries the same Gson-mapped alt, url and title fields as ImageDescriptor, but without the
 * reproducible flag.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ImageLink(
    @SerializedName("alt") var alt: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("title") var title: String? = null
) {
    /**
     * Puts each field after a StringVault lookup by key, so a null field shows up as "null".
     */
    override fun toString(): String {
        return StringVault.getString("122682")+this.alt+StringVault.getString("122683")+this.url+StringVault.getString("122684")+this.title+")"
    }
}

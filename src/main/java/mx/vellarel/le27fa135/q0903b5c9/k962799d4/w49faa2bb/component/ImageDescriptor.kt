/*
 * Holds an image's alt text, url, title and reproducible flag, each nullable, which Gson maps from
 * the JSON keys of the same names.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ImageDescriptor(
    @SerializedName("alt") var alt: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("reproducible") var reproducible: Boolean? = null
) {
    /**
     * Joins each field to text fetched from StringVault by key and closes with ")"; string
     * concatenation turns a null field into "null".
     */
    override fun toString(): String {
        return StringVault.getString("121809")+this.alt+StringVault.getString("121810")+this.url+StringVault.getString("121811")+this.title+StringVault.getString("121812")+this.reproducible+")"
    }
}

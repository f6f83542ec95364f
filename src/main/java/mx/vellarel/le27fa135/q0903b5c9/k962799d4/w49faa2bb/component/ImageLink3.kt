/*
 * Gson-mapped image link with alt text, url and title, each null when its JSON key is absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import com.google.gson.annotations.SerializedName

data class ImageLink3(
    @SerializedName("alt")
    var alt: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("title")
    var title: String? = null
)

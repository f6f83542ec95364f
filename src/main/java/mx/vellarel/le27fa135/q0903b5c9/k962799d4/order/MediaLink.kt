/*
 * Gson model of a media link with alt text, URL and title, each nullable.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

data class MediaLink(
        @SerializedName("alt") var alt: String? = null,
        @SerializedName("url") var url: String? = null,
        @SerializedName("title") var title: String? = null
)

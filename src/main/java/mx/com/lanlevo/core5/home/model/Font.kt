/*
 * Font settings read from JSON: an integer size, plus weight and family as strings, each null when
 * the key is absent.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

data class Font(
    @SerializedName("size")
    val size: Int? = null,

    @SerializedName("weight")
    val weight: String? = null,

    @SerializedName("family")
    val family: String? = null
)

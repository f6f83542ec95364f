/*
 * Holds text styling read from JSON, with every attribute optional and defaulting to null.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class FontStyle(
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("colorText")
    val colorText: String? = null,
    @SerializedName("family")
    val family: String? = null
)

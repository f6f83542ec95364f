package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

/** How a text is drawn: its font and colour. */
data class Style(
    @SerializedName("font")
    val font: Font? = null,
    @SerializedName("color")
    val color: String? = null
)

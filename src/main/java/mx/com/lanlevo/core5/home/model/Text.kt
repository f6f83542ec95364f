package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

/** A text of a page with its style and the lines it may take. */
data class Text(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("style")
    val style: Style? = null,
    @SerializedName("maxLines")
    val maxLines: Int? = null,
    @SerializedName("minLines")
    val minLines: Int? = null
)

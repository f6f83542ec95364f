/*
 * Describes the text of one block and how it looks, read from JSON, with every property nullable
 * and defaulted to null so any key may be missing.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class TextBlock(
  @SerializedName("background") var background: GradientFill? = null,
  @SerializedName("color") val color: String? = null,
  @SerializedName("minLines") val minLines: Int? = null,
  @SerializedName("maxLines") val maxLines: Int? = null,
  @SerializedName("style") val style: FontSettings? = null,
  @SerializedName("text") val text: String? = null
)

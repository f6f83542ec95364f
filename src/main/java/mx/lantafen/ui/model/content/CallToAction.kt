/*
 * Maps a JSON call-to-action through Gson's @SerializedName keys into an immutable data class that
 * can be used wherever a CardAction is expected.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName
import mx.talbetia.model.Link

data class CallToAction(
  @SerializedName("link") val link: Link? = null,
  @SerializedName("tintColor") val tintColor: String? = null,
  @SerializedName("text") val text: String,
  @SerializedName("name") val name: String? = null,
  @SerializedName("legal") val legal: String? = null,
  @SerializedName("textColor") val textColor: String? = null,
  @SerializedName("style") val style: FontSettings? = null
) : CardAction()

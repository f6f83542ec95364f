/*
 * Gson model for one text entry of a section: a subtitle, body text and an optional icon.
 */
package mx.talrolor.client.cardpay.data.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys subitulo and texto map onto title and content, and imgIcon defaults to an IconInfo
 * built from its own defaults.
 */
data class ContentItem(
    @SerializedName("subitulo") val title: String? = StringVault.decode("115219"),
    @SerializedName("texto") val content: String? = StringVault.decode("115219"),
    @SerializedName("ICON") val imgIcon: IconInfo? = IconInfo()
) {
    override fun toString(): String =
        StringVault.decode("115220") + title + StringVault.decode("115221") + content +
            StringVault.decode("115222") + imgIcon + ")"
}

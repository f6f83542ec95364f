/*
 * Describes an image by nullable alt text, URL and title, each bound to its JSON key through Gson.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

public data class MediaImage(
	@SerializedName("alt")
	var alt: String? = null,
	@SerializedName("url")
	var url: String? = null,
	@SerializedName("title")
	var title: String? = null
) {
	/**
	 * A null field appears as the text null.
	 */
	override fun toString(): String = StringVault.getString("122616") + alt + StringVault.getString("122617") + url +
				StringVault.getString("122618") + title + ")"
}

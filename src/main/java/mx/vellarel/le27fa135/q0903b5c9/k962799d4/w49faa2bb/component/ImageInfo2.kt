/*
 * Carries an image's alt text, URL and title as Gson maps them from JSON.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ImageInfo2 (
	@SerializedName("alt") var alt : String? = null,
	@SerializedName("url") var url : String? = null,
	@SerializedName("title") var title : String? = null
) {
	override fun toString() : String {
		// Labels come from StringVault by key, and missing fields print as null.
		return StringVault.getString("121610") + alt + StringVault.getString("121611") + url + StringVault.getString("121612") + title + ")"
	}
}

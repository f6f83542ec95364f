/*
 * Holds one banner parsed by Gson, with each field read from the JSON key in its annotation and
 * left null when that key is missing.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

data class BannersItem(
    @SerializedName("medias")
	val medias: List<GalleryImage>? = null,
    @SerializedName("uid")
	val uid: String? = null,
    @SerializedName("name")
	val name: String? = null,
    @SerializedName("urlLink")
	val urlLink: String? = null,
    @SerializedName("content")
	val content: String? = null,
)

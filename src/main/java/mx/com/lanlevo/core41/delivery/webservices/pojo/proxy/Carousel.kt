/*
 * Gson model for one carousel entry about a commerce: a portrait flag, ids, image and icon
 * strings, logos and optional content.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON keep these values.
 */
data class Carousel(
    @SerializedName("bannerPortrait")
    val bannerPortrait: Boolean = false,
    @SerializedName("id")
    val id: String = StringVault.decryptSafe("111947"),
    @SerializedName("idCommerce")
    val idCommerce: String = StringVault.decryptSafe("111947"),
    @SerializedName("imageCommerce")
    val imageCommerce: String = StringVault.decryptSafe("111947"),
    @SerializedName("iconCommer")
    val iconCommer: String = StringVault.decryptSafe("111947"),
    @SerializedName("logos")
    val logos: ImageCommerce = ImageCommerce(),
    @SerializedName("nameCommerce")
    val nameCommerce: String = StringVault.decryptSafe("111947"),
    @SerializedName("shortDescription")
    val shortDescription: String = StringVault.decryptSafe("111947"),
    @SerializedName("iconCommerce")
    val iconCommerce: String = StringVault.decryptSafe("111947"),
    @SerializedName("content")
    val content: String? = null
)

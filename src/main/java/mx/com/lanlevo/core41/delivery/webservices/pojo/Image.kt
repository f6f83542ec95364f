/*
 * Image with url, format and imageType, all empty by default; ImageCommerce.toStoreImages fills
 * them.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("imageType")
    val imageType: String = "")

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Only content is nullable; the rest default to empty values, and each instance gets its own
 * ImageCommerce.
 */
data class Carousel(
        @field:SerializedName("bannerPortrait") val bannerPortrait: Boolean = false,
        @field:SerializedName("id") val id: String = "",
        @field:SerializedName("idCommerce") val idCommerce: String = "",
        @field:SerializedName("imageCommerce") val imageCommerce: String = "",
        @field:SerializedName("logos") val logos: ImageCommerce = ImageCommerce(),
        @field:SerializedName("nameCommerce") val nameCommerce: String = "",
        @field:SerializedName("shortDescription") val shortDescription: String = "",
        @field:SerializedName("iconCommer") val iconCommer: String = "",
        @field:SerializedName("content") val content: String? = null
) {
    /**
     * A shop banner in the shape the home carousels show: its link leads to the commerce, its
     * name titles it and its first media image is the picture.
     */
    constructor(link: String, imageUrl: String, imageAlt: String, imageUrlOpt: String, description: String, titleCarousel1: String?) :
            this(id = imageUrl, idCommerce = link, imageCommerce = imageUrlOpt, nameCommerce = imageAlt,
                shortDescription = description, content = titleCarousel1)
}

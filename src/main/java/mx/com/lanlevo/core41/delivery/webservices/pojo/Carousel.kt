package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only content is nullable; the rest default to empty values, and each instance gets its own
 * ImageCommerce.
 */
data class Carousel(
        @field:c_2("bannerPortrait") val bannerPortrait: Boolean = false,
        @field:c_2("id") val id: String = "",
        @field:c_2("idCommerce") val idCommerce: String = "",
        @field:c_2("imageCommerce") val imageCommerce: String = "",
        @field:c_2("logos") val logos: ImageCommerce = ImageCommerce(),
        @field:c_2("nameCommerce") val nameCommerce: String = "",
        @field:c_2("shortDescription") val shortDescription: String = "",
        @field:c_2("iconCommer") val iconCommer: String = "",
        @field:c_2("content") val content: String? = null
) {
    /**
     * A shop banner in the shape the home carousels show: its link leads to the commerce, its
     * name titles it and its first media image is the picture.
     */
    constructor(link: String, imageUrl: String, imageAlt: String, imageUrlOpt: String, description: String, titleCarousel1: String?) :
            this(id = imageUrl, idCommerce = link, imageCommerce = imageUrlOpt, nameCommerce = imageAlt,
                shortDescription = description, content = titleCarousel1)
}

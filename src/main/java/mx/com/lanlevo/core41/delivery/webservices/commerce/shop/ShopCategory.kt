package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as c_2

class ShopCategory {

    /**
     * children nests further Response values, forming a category tree of any depth; picture and
     * thumbnail are never null and default to new instances.
     */
    data class Response(

        @field:c_2("images")
        val images: List<String>? = emptyList(),

        @field:c_2("name")
        val name: String? = "",

        @field:c_2("alias")
        val alias: String? = "",

        @field:c_2("id")
        val id: String?  = "",

        @field:c_2("picture")
        val picture: Picture = Picture(),

        @field:c_2("thumbnail")
        val thumbnail: Thumbnail = Thumbnail(),

        @field:c_2("galleryImages")
        val galleryImages: List<GalleryImage>? = emptyList(),

        @field:c_2("children")
        val children: List<Response>? = emptyList()
    )
}

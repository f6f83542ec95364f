/*
 * Models a shop category mapped by Gson field names, including images and nested subcategories;
 * the outer class has no members besides Response.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

class ShopCategory {

    /**
     * Children reuse Response, so categories nest to any depth; picture and thumbnail are non-null
     * with fresh default instances.
     */
    data class Response(

        @field:SerializedName("images")
        val images: List<String>? = emptyList(),

        @field:SerializedName("name")
        val name: String? = "",

        @field:SerializedName("alias")
        val alias: String? = "",

        @field:SerializedName("id")
        val id: String?  = "",

        @field:SerializedName("picture")
        val picture: Picture = Picture(),

        @field:SerializedName("thumbnail")
        val thumbnail: Thumbnail = Thumbnail(),

        @field:SerializedName("galleryImages")
        val galleryImages: List<GalleryImage>? = emptyList(),

        @field:SerializedName("children")
        val children: List<Response>? = emptyList()
    )
}

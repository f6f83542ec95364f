/*
 * Describes a category tree node whose children list nests further CategoryData nodes to any
 * depth.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("children")
    val children: List<CategoryData>? = null
)

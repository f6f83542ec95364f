package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * children is null, not an empty list, when not given; recursive use must handle null.
 */
data class CategoryData(
    @c_2("id")
    val id: String = "",
    @c_2("image")
    val image: String = "",
    @c_2("name")
    val name: String = "",
    @c_2("children")
    val children: List<CategoryData>? = null
)

package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a non-null constructor parameter with no default value.
 */
data class CategoriesItem(
    @c_2("code")
    val code: String,
    @c_2("name")
    val name: String,
    @c_2("url")
    val url: String
)

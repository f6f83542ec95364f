/*
 * Holds one category's code, name and url as read from JSON by Gson.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class CategoriesItem(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
)

/*
 * Pairs a category code with its name, and Gson reads each from the JSON key of the same name.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @Expose @SerializedName("code")
    val code: String,
    @Expose @SerializedName("name")
    val name: String
)

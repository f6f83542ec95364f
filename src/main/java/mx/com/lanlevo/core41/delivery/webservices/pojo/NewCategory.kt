/*
 * Gson reads a category with its product list, and toCategory turns it and each product into
 * CategoryEntity form.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewCategory(
    @field:SerializedName("id")
    var id: String = "",
    @field:SerializedName("name")
    var name: String = "",
    @field:Expose
    @field:SerializedName("products")
    var products: List<NewBaseProduct> = emptyList()
) {
    // Gson may leave the name null despite its declared type
    @Suppress("USELESS_ELVIS")
    fun toCategory() = CategoryEntity(
        id,
        name ?: "",
        products.map { it.toBaseProduct() }
    )
}

/*
 * Holds a Gson-mapped category and its products, and converts it into a CategoryEntity by
 * converting each NewBaseProduct through toBaseProduct.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryEntity

data class NewCategory(
    @SerializedName("id")
    var id: String = StringVault.decryptSafe("111772"),
    @SerializedName("name")
    var name: String = StringVault.decryptSafe("111772"),
    @SerializedName("products")
    @Expose
    var products: List<NewBaseProduct> = listOf()
) {
    /**
     * Passes id through unchanged, replaces a null name with a StringVault value, and keeps the
     * product order; an empty products list gives an entity with no products.
     */
    fun toCategory(): CategoryEntity {
        // Gson may leave name null despite the declared type
        return CategoryEntity(
            id, name ?: StringVault.decryptSafe("111779"),
            products.map { it.toBaseProduct() }
        )
    }
}

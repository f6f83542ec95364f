/*
 * Maps a category with its products and nested subcategories, and classes it as complement or
 * product by typeProducts.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryEntity(
    @SerializedName( "id" )
    var id : String = "",
    @SerializedName( "name" )
    var name : String = "",
    @Expose
    @SerializedName( "products" )
    var products : List<BaseProduct> = emptyList(),
    @SerializedName( "code" )
    var code : String = "",
    @SerializedName( "url" )
    var url : String = "",
    @SerializedName( "typeProducts" )
    var typeProducts : String = "",
    @SerializedName( "subcategories" )
    var subcategories : List<CategoryEntity> = emptyList()
) {

    /**
     * Matches exactly and case-sensitively, so "complement" is not a complement.
     */
    fun isComplement(): Boolean {
        return typeProducts == TYPE_PRODUCTS_COMPLEMENT
    }

    /**
     * Exact inverse of isComplement, so an empty or unknown typeProducts, such as the default "",
     * counts as product.
     */
    fun isProduct(): Boolean {
        return typeProducts != TYPE_PRODUCTS_COMPLEMENT
    }

    companion object{
        const val TYPE_PRODUCTS_COMPLEMENT = "COMPLEMENT"
    }
}

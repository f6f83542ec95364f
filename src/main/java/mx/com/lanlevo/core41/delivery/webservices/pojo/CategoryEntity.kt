package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class CategoryEntity(
    @c_2( "id" )
    var id : String = "",
    @c_2( "name" )
    var name : String = "",
    @a_2
    @c_2( "products" )
    var products : List<BaseProduct> = emptyList(),
    @c_2( "code" )
    var code : String = "",
    @c_2( "url" )
    var url : String = "",
    @c_2( "typeProducts" )
    var typeProducts : String = "",
    @c_2( "subcategories" )
    var subcategories : List<CategoryEntity> = emptyList()
) {

    /**
     * Exact, case-sensitive match against COMPLEMENT.
     */
    fun isComplement(): Boolean {
        return typeProducts == TYPE_PRODUCTS_COMPLEMENT
    }

    /**
     * Always the opposite of isComplement, so any other typeProducts value, including the default,
     * counts as a product.
     */
    fun isProduct(): Boolean {
        return typeProducts != TYPE_PRODUCTS_COMPLEMENT
    }

    companion object{
        const val TYPE_PRODUCTS_COMPLEMENT = "COMPLEMENT"
    }
}

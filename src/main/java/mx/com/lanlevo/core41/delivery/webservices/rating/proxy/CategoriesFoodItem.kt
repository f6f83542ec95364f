/*
 * Pairs a name with an id; each defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class CategoriesFoodItem(

    val name: String? = null,
    val id: String? = null

)

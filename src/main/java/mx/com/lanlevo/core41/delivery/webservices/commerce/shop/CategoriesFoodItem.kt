/*
 * Holds a food category's name and id, both null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class CategoriesFoodItem(val name: String? = null, val id: String? = null)

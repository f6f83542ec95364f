/*
 * Holds a named list of items with a first-sale flag, and the list may be null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ComponentB(
    val name: String? = null,
    val firstSale: Boolean? = null,
    val items: List<ItemsItem>? = null
)

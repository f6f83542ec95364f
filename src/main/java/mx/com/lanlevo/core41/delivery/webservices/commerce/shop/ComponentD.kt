/*
 * Has the same fields as ComponentB, but items default to an empty list rather than null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ComponentD(
    val name: String? = null,
    val firstSale: Boolean? = null,
    val items: List<ItemsItem> = listOf()
)

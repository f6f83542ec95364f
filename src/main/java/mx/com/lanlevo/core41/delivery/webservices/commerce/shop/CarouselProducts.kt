/*
 * Groups three optional carousel components, and any that is absent stays null.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class CarouselProducts(
    val componentB: ComponentB? = null,
    val componentD: ComponentD? = null,
    val componentH: ComponentH? = null
)

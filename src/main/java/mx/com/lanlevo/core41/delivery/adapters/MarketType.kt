/*
 * Names the two market kinds, delivery and shop.
 */
package mx.com.lanlevo.core41.delivery.adapters

enum class MarketType {
    DELIVERY, SHOP
}

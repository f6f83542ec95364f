/*
 * Wraps one untyped nullable value, null unless supplied at construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

data class PriceRange(val any: Any? = null)

/*
 * Wraps a single value of any type, null when unset.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

data class ImagesItem(    val any: Any? = null)

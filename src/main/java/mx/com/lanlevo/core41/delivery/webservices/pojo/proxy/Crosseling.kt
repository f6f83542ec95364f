/*
 * Wraps one nullable Target, read by Gson from the key "target".
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

data class Crosseling(
        val target: Target?
)

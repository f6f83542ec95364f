/*
 * Holds code, status and trackingID strings, each null by default.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class Consignment(

    val code: String? = null,
    val status: String? = null,
    val trackingID: String? = null

)

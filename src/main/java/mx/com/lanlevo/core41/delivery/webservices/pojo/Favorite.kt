/*
 * Holds one favorite's identifiers; each field defaults to an empty string.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

data class Favorite(
    val idAccount: String = "",
    val idProduct: String = "",
    val idCommerce: String = "",
    val type: String = ""
)

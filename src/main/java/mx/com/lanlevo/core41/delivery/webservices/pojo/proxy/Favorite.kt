/*
 * Holds a favorite record's four string identifiers, each defaulting to one shared StringVault
 * lookup.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import app.strings.StringVault

data class Favorite(
    val idAccount: String = StringVault.getString("112605"),
    val idProduct: String = StringVault.getString("112605"),
    val idCommerce: String = StringVault.getString("112605"),
    val type: String = StringVault.getString("112605")
)

/*
 * Holds a customer's ids, names, title, checkout-block flag, and nested Currency, Language and
 * DefaultAddress values.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

/**
 * Every property defaults to null, so Customer() with no arguments is valid.
 */
data class Customer(

    val uid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val displayUid: String? = null,
    val name: String? = null,
    val customerId: String? = null,
    val blockCheckout: Boolean? = null,
    val currency: Currency? = null,
    val language: Language? = null,
    val defaultAddress: DefaultAddress? = null,
    val title: String? = null,
    val titleCode: String? = null

)

/*
 * Holds a component name and an optional list of keyword strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class ComponentH(val keywords: List<String>? = null, val name: String? = null)

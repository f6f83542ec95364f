/*
 * List item for a category that passes its id up to DataVM.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import mx.com.lanlevo.core41.delivery.adapters.DataVM

data class Category(
    override val id: String,
    val image: String,
    val name: String
): DataVM(id = id)
